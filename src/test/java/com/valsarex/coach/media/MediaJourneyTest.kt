/*
 * Exercises the course media screens and the two music services under Robolectric, starting from
 * the course-type screen. setUp clears preferences and the static MediaViewModel fields, logs in
 * through Backend, marks the network validated and stores WAV bytes in the server's media_files
 * state, which the URLs built by bean point at. Tests take over Android's part of binding and
 * starting services through playService and runDownloads, open each activity from the intent a
 * screen started, and find rows and tappable views by walking view trees. MineRepository's
 * asynchronous results are read through await, so stored playlists and downloads can be checked
 * after each step. tearDown destroys whichever service controllers a test created.
 */
package com.valsarex.coach.media

import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.TestUi.confirm
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.blankj.utilcode.util.SPUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import com.valsarex.coach.Backend
import com.valsarex.coach.R
import com.valsarex.coach.TestUi
import com.valsarex.coach.binding.DialogMediaOptionsBase
import com.valsarex.coach.binding.MediaItemBinding
import com.valsarex.coach.binding.MediaItemBinding2
import com.valsarex.coach.binding.SheetPlayListBinding
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.mine.media.*
import com.valsarex.coach.model.Item
import com.valsarex.coach.model.MediaBean
import com.valsarex.coach.model.MyMusicList
import com.valsarex.coach.photopreview.PhotoActivity
import com.valsarex.coach.service.MusicDownloadService
import com.valsarex.coach.service.MusicPlayService
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Base64

/** Course media and music, from the course-type screen on, against the stand-in's media and files. */
@RunWith(RobolectricTestRunner::class)
class MediaJourneyTest {
    /**
     * The rule is exposed through a getter because JUnit reads rules from public members.
     */
    @get:Rule
    val closesScreens = ClosesScreens()
    /**
     * serve writes into this object's state, which is where the served media files are read from.
     */
    private val server = Backend.server
    /**
     * This is a getter, so each use asks for the application that Robolectric set up for the
     * running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Passed as MediaTypeActivity.COURSE when openHub opens the course-type screen.
     */
    private val course = Item(1, "L3", "瑜伽", "2027-12-31", "2026-01-01")
    /**
     * Both controllers stay null until playService or runDownloads creates them, and tearDown
     * destroys only those that exist.
     */
    private var played: ServiceController<MusicPlayService>? = null
    private var downloads: ServiceController<MusicDownloadService>? = null
    /**
     * These are getters, so each read builds a new MediaBean, and a state or progress changed on
     * one object in a test does not show up in the next read.
     */
    private val m1 get() = bean("m1", "晨光", "dawn.wav")
    private val m2 get() = bean("m2", "流水", "stream.wav")

    @Before
    fun setUp() {
        // Clears SPUtils' default preferences so that values written by an earlier test do not
        // carry over.
        SPUtils.getInstance().clear()
        Backend.loginAs()
        // These fields are static on MediaViewModel and outlive each test, so they are set again
        // before every test.
        MediaViewModel.selectedPosition = 1
        MediaViewModel.currentSource = "瑜伽基础"
        // The download manager waits for a validated network, as on a device that is online.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // The validated capability is attached to cm.activeNetwork, the network the shadowed
        // ConnectivityManager reports as active.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // The same WAV bytes are served under all three names; m3 later reuses dawn.wav.
        listOf("dawn.wav", "stream.wav", "before.wav").forEach { serve(it, wav()) }
    }

    @After
    fun tearDown() {
        // The ?. calls skip any service that was never created.
        downloads?.destroy()
        played?.destroy()
    }

    // ------------------------------------------------------------------ helpers

    private fun bean(id: String, name: String, file: String) =
        "${System.getProperty("coach.server")}/media/files/$file".let { MediaBean(id, name, "林间乐团", "", it, it) }

    /**
     * media_files is created on first use. Each call then stores the bytes Base64-encoded under
     * the file name, replacing any earlier entry with that name, which the PDF test relies on when
     * it serves empty bytes.
     */
    private fun serve(name: String, bytes: ByteArray) {
        (server.state.getAsJsonObject("media_files") ?: com.google.gson.JsonObject().also { server.state.add("media_files", it) })
            .addProperty(name, Base64.getEncoder().encodeToString(bytes))
    }

    /** A three-second 8 kHz mono WAV. */
    private fun wav(): ByteArray = ByteBuffer.allocate(44 + 24000).order(ByteOrder.LITTLE_ENDIAN).apply {
        // The RIFF size is 36 + 24000: the 44-byte header minus the 8 bytes of RIFF id and size
        // field, plus the data. The fmt chunk is 16 bytes long, with format 1 (PCM) and 1 channel.
        put("RIFF".toByteArray()); putInt(36 + 24000); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
        // The rate is 8000 samples/s and the byte rate is 8000 (8000 × 1 channel × 1 byte), with
        // block align 1 and 8 bits per sample. The data size is 24000 = 3 s × 8000 bytes.
        putInt(8000); putInt(8000); putShort(1); putShort(8); put("data".toByteArray()); putInt(24000)
    }.array()

    /** Waits as [TestUi.waitFor] does, letting the clock of the player threads run on too. */
    private fun settle(done: () -> Boolean) = TestUi.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Android's part of binding: the playback service is created and hands its binder to the screens. */
    private fun playService(): MusicPlayService {
        // The controller is kept in played so that tearDown destroys the service.
        val controller = Robolectric.buildService(MusicPlayService::class.java).create().also { played = it }
        // After this, any bindService for MusicPlayService's component gets this instance's
        // binder, so screens and tests share one service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicPlayService::class.java), controller.get().onBind(Intent()))
        return controller.get()
    }

    /** Android's part of starting: each MusicDownloadService command the app sent is handed to the service; returns them. */
    private fun runDownloads(): List<Intent> {
        // generateSequence stops at the first null, so the whole started-service queue is drained.
        // Starts for other services are consumed too, and the filter drops them.
        val sent = generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == MusicDownloadService::class.java.name }.toList()
        // One MusicDownloadService is created on the first call and reused later, so later
        // commands reach the same service and its running downloads.
        val service = (downloads ?: Robolectric.buildService(MusicDownloadService::class.java).create().also { downloads = it }).get()
        // Each command is delivered with flags 0 and start id 0, in the order the app sent them.
        sent.forEach { service.onStartCommand(it, 0, 0) }
        return sent
    }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** Opens the activity [from] started last, checking it is an [A]. */
    private inline fun <reified A : Activity> next(from: Activity): A = shadowOf(from).nextStartedActivity.let {
        // Consumes the next started activity and fails if none was started or it has another
        // class.
        assertEquals(A::class.java.name, it.component!!.className); open(it)
    }

    /**
     * Each call takes the next intent from the queue, so the checks in a test must follow the same
     * order in which the screen started activities.
     */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * The walk is depth-first in child order, so list indexes follow layout order; the hub test
     * relies on this when it unpacks three lists.
     */
    private fun recyclers(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { recyclers(g.getChildAt(it)) } } ?: emptyList())

    private fun row(rv: RecyclerView, i: Int): View {
        // A fixed 1080×1920 measure and layout makes the RecyclerView bind holders for the rows
        // that fit. findViewHolderForAdapterPosition returns null for a row not laid out, and the
        // !! then fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps a row where a person would: the row itself, or else the first view in it that takes taps. */
    private fun tap(rv: RecyclerView, i: Int) {
        // first() throws NoSuchElementException if nothing in the row has a click listener.
        taps(row(rv, i)).first().performClick()
    }

    /**
     * Pre-order: a view comes before its children, so index 0 is the row when it is clickable, and
     * later indexes are its clickable descendants in layout order.
     */
    private fun taps(v: View): List<View> =
        listOfNotNull(v.takeIf { it.hasOnClickListeners() }) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { taps(g.getChildAt(it)) } } ?: emptyList())

    /**
     * n counts RecyclerViews in the depth-first order of the decor view.
     */
    private fun rows(a: Activity, n: Int = 0) = recyclers(a.window.decorView)[n]

    /** The control that says [word], in its text or its description. */
    private fun labelled(a: Activity, word: String) =
        TestUi.views(a.window.decorView).single { (it as? TextView)?.text?.toString() == word || it.contentDescription == word }

    /** Taps the confirm button of the dialog shown last; its handler runs from the main looper. */
    private fun <T : Any> await(call: (SingleObserver<T>) -> Unit): T? {
        // await runs call with an observer and polls until onSuccess or onError has set done. The
        // value is returned on success, and null on error.
        var result: T? = null
        var done = false
        call(object : SingleObserver<T> {
            // The Disposable is ignored; nothing cancels the call.
            override fun onSubscribe(d: Disposable) = Unit
            override fun onSuccess(t: T) { result = t; done = true }
            override fun onError(e: Throwable) { done = true }
        })
        TestUi.waitFor { done }
        return result
    }

    /**
     * Waits only for the save to finish; the value it returns is not used.
     */
    private fun save(list: MyMusicList) = await<Any> { MineRepository.saveMusicList(list, it) }
    /**
     * Returns the stored song ids in order, or null if loading failed, so comparing the result
     * with a list also fails on an error.
     */
    private fun stored(name: String) = await<MyMusicList> { MineRepository.loadMusicList(name, it) }?.musicList?.map { it.id }
    private fun storedDownloads() = await<List<MediaBean>> { MineRepository.loadDownloadList(it) }?.map { it.id }

    /** From the course-type screen (which the certification list opens): the course's media hub, its service bound. */
    private fun openHub(): MediaActivity {
        // The course goes in as the COURSE extra; its type list should hold exactly one row.
        val types = open<MediaTypeActivity>(Intent(app, MediaTypeActivity::class.java).putExtra(MediaTypeActivity.COURSE, course))
        assertTrue(TestUi.waitFor { rows(types).adapter?.itemCount == 1 })
        tap(rows(types), 0)
        // Waits until the hub's musicPlayService is set, which needs playService to have run
        // first, as it does in every test that calls openHub.
        return next<MediaActivity>(types).also { TestUi.waitFor { it.musicPlayService != null } }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    fun hubShowsTheCourseMediaAndLeadsToPlayersPlaylistsAndDownloads() {
        val service = playService()
        val hub = openHub()
        // Unpacks the first three RecyclerViews in the hub's layout order.
        val (videos, photos, musics) = recyclers(hub.mBinding.root)
        assertEquals(listOf(2, 2, 2), listOf(videos, photos, musics).map { it.adapter!!.itemCount })

        // Fills the service playlist with the hub's two songs in list order.
        hub.mBinding.actionText.performClick()                       // add all
        assertEquals(listOf("m1", "m2"), service.playlist.map { it.id })
        tap(musics, 1)                                 // a song plays
        assertEquals("m2", service.currentMediaBean?.id)
        // Each started() below takes the intent from the tap just before it.
        tap(videos, 1)
        assertEquals(1, started(hub).getIntExtra(VideoActivity.INDEX, -1))
        // Photo row 0 opens the PDF viewer. Row 1 opens PhotoActivity at index 0, so that index is
        // not the row position.
        tap(photos, 0)
        assertEquals(PdfActivity::class.java.name, started(hub).component!!.className)
        tap(photos, 1)
        assertEquals(0, started(hub).getIntExtra(PhotoActivity.INDEX, -1))

        DataBindingUtil.getBinding<MediaItemBinding>(row(musics, 0))!!.deleteIcon.performClick()   // its sheet
        TestUi.waitFor { hub.supportFragmentManager.fragments.any { it is MusicOperateSheet } }
        val sheet = hub.supportFragmentManager.fragments.filterIsInstance<MusicOperateSheet>().single()
        // The dialog's binding is found from the view with id iv_add. Its ivPlay here starts
        // MyMusicListActivity carrying the row's song.
        DataBindingUtil.findBinding<DialogMediaOptionsBase>(sheet.dialog!!.findViewById<View>(R.id.iv_add)!!)!!.ivPlay.performClick()
        assertEquals(listOf("m1"), started(hub).getParcelableArrayListExtra<MediaBean>(MyMusicListActivity.MUSICS)!!.map { it.id })

        // The subtitle leads to the playlists screen and the title to the download manager.
        hub.mBinding.subtitleText.performClick()
        assertEquals(MyMusicListActivity::class.java.name, started(hub).component!!.className)
        hub.mBinding.titleText.performClick()
        assertEquals(MusicDownloadActivity::class.java.name, started(hub).component!!.className)
        // The music menu item opens the before-class list, with item b1 from the server. By then
        // the service playlist must be empty.
        shadowOf(hub).clickMenuItem(R.id.menu_music)
        assertEquals(listOf("b1"), started(hub).getParcelableArrayListExtra<com.valsarex.coach.model.MediaNewBean>(MusicBeforeClassActivity.BEFORE)!!.map { it.id })
        assertTrue(service.playlist.isEmpty())
    }

    @Test
    fun videoPlaysTheListFromTheTappedIndexAndATapCloses() {
        // Binding is registered first, since openHub waits for the hub to hold the service.
        playService()
        val hub = openHub()
        tap(recyclers(hub.mBinding.root)[0], 1)
        val video = next<VideoActivity>(hub)
        // The player starts at window 1, the tapped row, rather than at the start of the list.
        assertEquals(1, video.mBinding.playerView.player!!.currentWindowIndex)
        // A tap on the cover finishes the activity.
        video.mBinding.coverImage.performClick()
        assertTrue(video.isFinishing)
    }

    @Test
    fun pdfIsDownloadedByTheWorkerThenShownAndLaterOpensFromTheCache() {
        val config = Configuration.Builder().build()   // as WorkManager's start-up provider does
        // Installs this instance as WorkManager's delegate, so the download worker runs on its
        // executor.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // Minimal PDF bytes; only the exact bytes matter to the checks.
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        serve("plan.pdf", pdf)
        // Removes any cached copy, so the first open has to download the file.
        File(app.externalCacheDir, "pdf/plan.pdf").delete()
        playService()
        val hub = openHub()
        tap(recyclers(hub.mBinding.root)[1], 0)
        val intent = started(hub)
        val viewer = open<PdfActivity>(intent)
        // Waits until the worker has written the file the viewer shows.
        assertTrue(TestUi.waitFor { viewer.mBinding.pdfView.file?.exists() == true })
        assertArrayEquals(pdf, viewer.mBinding.pdfView.file!!.readBytes())

        // The server now returns no bytes, so the second open can only match the PDF by reading
        // the cached file.
        serve("plan.pdf", ByteArray(0))
        val again = open<PdfActivity>(intent)
        assertArrayEquals(pdf, again.mBinding.pdfView.file!!.readBytes())
    }

    @Test
    fun beforeClassMusicDownloadsFirstThenPlaysAndPauses() {
        playService()
        val hub = openHub()
        shadowOf(hub).clickMenuItem(R.id.menu_music)
        val before = next<MusicBeforeClassActivity>(hub)
        // A lambda, so each call reads the current LiveData list.
        val item = { before.mViewModel.beforeData.value!![0] }
        // State -1 means no download has been recorded for the item.
        assertEquals(-1, item().state)
        // The first tap on a song not yet downloaded sends one add-download command.
        tap(before.mBinding.recyclerView, 0)
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, runDownloads().single().action)
        // settle keeps the main looper running so that the download can complete.
        assertTrue(settle { item().state == Download.STATE_COMPLETED })
        // Once the song is downloaded, a tap selects and plays it; the next tap pauses it.
        tap(before.mBinding.recyclerView, 0)
        assertTrue(settle { item().selected && item().playing })
        tap(before.mBinding.recyclerView, 0)
        assertTrue(settle { !item().playing })
    }

    @Test
    fun downloadManagerMergesStoredTasksDownloadsPlaysRetriesStopsAndDeletes() {
        val service = playService()
        // Stores m1 and m2 as earlier downloads before the manager opens with m2 as a new task.
        await<Any> { MineRepository.saveDownloadList(listOf(m1, m2), it) }
        val manager = open<MusicDownloadActivity>(Intent(app, MusicDownloadActivity::class.java).putExtra(MusicDownloadActivity.NEW_TASKS, arrayListOf(m2)))
        val list = { manager.mViewModel.downloadMusic.value!! }
        assertTrue(TestUi.waitFor { list().size == 2 })
        assertEquals(listOf("m2", "m1"), list().map { it.id })      // new first, stored ones not yet there after
        // The stored list takes the merged order as well.
        assertTrue(TestUi.waitFor { storedDownloads() == listOf("m2", "m1") })
        // One add command per song in the merged list.
        assertEquals(2, runDownloads().size)
        assertTrue(settle { list().all { it.state == Download.STATE_COMPLETED } })

        tap(rows(manager), 1)                          // completed: plays
        assertEquals(listOf("m2", "m1"), service.playlist.map { it.id })
        assertEquals("m1", service.currentMediaBean?.id)
        // The state is set directly, to pick the branch that the next tap takes.
        list()[0].state = Download.STATE_FAILED                       // failed: added again
        tap(rows(manager), 0)
        // The row is now shown as downloading, so this tap sends a stop-reason command.
        list()[0].state = Download.STATE_DOWNLOADING                  // running: stopped
        tap(rows(manager), 0)
        // The two commands arrive in tap order: the retry, then the stop.
        assertEquals(listOf(DownloadService.ACTION_ADD_DOWNLOAD, DownloadService.ACTION_SET_STOP_REASON), runDownloads().map { it.action })

        // The image in the row opens the operations sheet; its delete button asks first, and
        // confirm() accepts.
        DataBindingUtil.getBinding<MediaItemBinding2>(row(rows(manager), 0))!!.imageView.performClick()
        TestUi.waitFor { manager.supportFragmentManager.fragments.any { it is MusicOperateSheet } }
        val sheet = manager.supportFragmentManager.fragments.filterIsInstance<MusicOperateSheet>().single()
        DataBindingUtil.findBinding<DialogMediaOptionsBase>(sheet.dialog!!.findViewById<View>(R.id.iv_add)!!)!!.ivDelete.performClick()
        confirm()
        assertEquals(listOf("m1"), list().map { it.id })
        assertTrue(TestUi.waitFor { storedDownloads() == listOf("m1") })
        // Deleting also sends one remove command to the download service.
        assertEquals(DownloadService.ACTION_REMOVE_DOWNLOAD, runDownloads().single().action)
    }

    @Test
    fun playlistsTakeNewSongsWithoutDuplicatesAndLeadToCreateDeleteAndPlay() {
        save(MyMusicList("晨练", listOf(m1)))
        // Given a MUSICS extra, the screen adds these songs to the playlist tapped.
        val adding = open<MyMusicListActivity>(Intent(app, MyMusicListActivity::class.java).putExtra(MyMusicListActivity.MUSICS, arrayListOf(m1, m2)))
        assertTrue(TestUi.waitFor { rows(adding).adapter?.itemCount == 1 })
        tap(rows(adding), 0)
        assertTrue(TestUi.waitFor { adding.isFinishing })
        assertEquals("添加成功~", TestUi.lastToast())
        // m1 was already in the playlist, so only m2 is appended.
        assertEquals(listOf("m1", "m2"), stored("晨练"))

        // The controller is kept so the activity can be recreated later.
        val listsController = Robolectric.buildActivity(MyMusicListActivity::class.java, Intent(app, MyMusicListActivity::class.java)).setup()
        val lists = listsController.get()
        assertTrue(TestUi.waitFor { rows(lists).adapter?.itemCount == 1 })
        labelled(lists, "新建歌单").performClick()
        // "New playlist" is started for a result, using ADD_MUSIC_LIST_CODE.
        assertEquals(MyMusicListActivity.ADD_MUSIC_LIST_CODE, shadowOf(lists).nextStartedActivityForResult.requestCode)
        labelled(lists, "删除歌单").performClick()
        assertEquals(MyMusicListOperateActivity::class.java.name, started(lists).component!!.className)
        // Tapping the row passes the stored playlist, which already includes the added m2.
        tap(rows(lists), 0)
        assertEquals(listOf("m1", "m2"), started(lists).getParcelableExtra<MyMusicList>(MyMusicActivity.MY_MUSIC_LIST)!!.musicList.map { it.id })
        // Clears the queue, so any activity started after recreation stands out.
        shadowOf(lists).clearNextStartedActivities()
        val turned = listsController.recreate().get()                  // a rotation opens no playlist by itself
        // Runs any work the recreated activity posted before the queue is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(turned).nextStartedActivity)
    }

    @Test
    fun playlistPlayerPlaysAllOrOneLeadsToDownloadAndEditAndReloadsOnResume() {
        val service = playService()
        save(MyMusicList("晨练", listOf(m1, m2)))
        val controller = Robolectric.buildActivity(MyMusicActivity::class.java, Intent(app, MyMusicActivity::class.java).putExtra(MyMusicActivity.MY_MUSIC_LIST, MyMusicList("晨练", listOf(m1, m2)))).setup()
        val player = controller.get()
        TestUi.waitFor { player.musicPlayService != null }
        player.mBinding.playAllButton.performClick()
        // "Play all" replaces the service playlist with the list in order.
        assertEquals(listOf("m1", "m2"), service.playlist.map { it.id })
        // Waits until the player has prepared the first song.
        assertTrue(settle { service.playbackState == Player.STATE_READY })
        val ready = mutableListOf<String?>()
        // Records the current song id each time the player reaches READY.
        service.addPlaybackStateListener { if (it == Player.STATE_READY) ready += service.currentMediaBean?.id }
        // The player's thread takes the tap's work in one go, as when it is busy while the row is tapped.
        val playback = Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>().filter { it.name == "ExoPlayer:Playback" }.map { shadowOf(it.looper) }
        // Pausing the playback loopers holds the tap's messages until unPause runs them together.
        playback.forEach { it.pause() }
        tap(rows(player), 1)
        playback.forEach { it.unPause() }
        assertTrue(settle { ready.isNotEmpty() })      // the tapped song is the one that gets ready to play
        assertEquals("m2", ready.first())
        player.mBinding.downloadButton.performClick()
        // The download button passes the whole playlist as new tasks.
        assertEquals(listOf("m1", "m2"), started(player).getParcelableArrayListExtra<MediaBean>(MusicDownloadActivity.NEW_TASKS)!!.map { it.id })
        player.mBinding.operateButton.performClick()
        // The edit button opens the editor in ALL mode.
        assertEquals(MusicOperateActivity.ALL, started(player).getIntExtra(MusicOperateActivity.OPERATE, 0))

        // Changes the stored playlist so the reload on resume can be seen.
        save(MyMusicList("晨练", listOf(m2)))
        // pause() then resume() makes the screen load the playlist again.
        controller.pause().resume()
        assertTrue(TestUi.waitFor { player.mViewModel.currentMusic.value!!.musicList == listOf(m2) })

        DataBindingUtil.getBinding<MediaItemBinding>(row(rows(player), 0))!!.deleteIcon.performClick()   // its sheet, then a rotation
        assertTrue(TestUi.waitFor { player.supportFragmentManager.fragments.any { it is MusicOperateSheet } })
        // After recreation the sheet is not restored.
        val turned = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(turned.supportFragmentManager.fragments.none { it is MusicOperateSheet })
    }

    @Test
    fun createPlaylistNeedsANameAndSavesThePickedSongs() {
        // mediaList is static and holds the songs the picker offers.
        MediaViewModel.mediaList.apply { clear(); addAll(listOf(m1, m2)) }
        val create = open<CreateMyMusicActivity>(Intent(app, CreateMyMusicActivity::class.java))
        // With no name typed, finishing only shows this toast.
        shadowOf(create).clickMenuItem(R.id.menu_finish)
        assertEquals("请输入歌单名称～", TestUi.lastToast())

        // Tapping the content area starts AddMusicActivity for a result.
        create.mBinding.rlContent.performClick()
        val pick = shadowOf(create).nextStartedActivityForResult
        val add = open<AddMusicActivity>(pick.intent)
        // Row 1 picks m2; the result intent is then delivered to the create screen by hand.
        tap(rows(add), 1)
        shadowOf(add).clickMenuItem(R.id.menu_finish)
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        assertEquals(listOf(m2), create.mViewModel.addedMusic.value)

        // The first EditText in the layout takes the playlist name.
        editText(create).setText("拉伸")
        shadowOf(create).clickMenuItem(R.id.menu_finish)
        assertTrue(TestUi.waitFor { create.isFinishing })
        // The result carries the saved playlist, and the same songs are stored under the new name.
        assertEquals(listOf("m2"), shadowOf(create).resultIntent.getParcelableExtra<MyMusicList>(CreateMyMusicActivity.MY_MUSIC_LIST)!!.musicList.map { it.id })
        assertEquals(listOf("m2"), stored("拉伸"))
    }

    private fun editText(a: Activity): EditText {
        // Depth-first search returning the first EditText found; the !! fails if the layout has
        // none.
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView)!!
    }

    @Test
    fun editSongsSelectsAllOrNoneDeletesAfterConfirmingReordersAndHandsOn() {
        // m3 has its own id but reuses dawn.wav.
        val m3 = bean("m3", "山风", "dawn.wav")
        save(MyMusicList("晨练", listOf(m1, m2, m3)))
        val edit = open<MusicOperateActivity>(Intent(app, MusicOperateActivity::class.java)
            .putExtra(MusicOperateActivity.OPERATE, MusicOperateActivity.ALL).putExtra(MusicOperateActivity.MUSIC_LIST, MyMusicList("晨练", listOf(m1, m2, m3)))
            .putExtra(MusicOperateActivity.SELECT_MUSIC, arrayListOf<MediaBean>()))
        // Select-all toggles: the first click selects every song, the second clears the selection.
        shadowOf(edit).clickMenuItem(R.id.menu_select_all)
        assertEquals(listOf(m1, m2, m3), edit.mViewModel.selectedMusicLiveData.value)
        shadowOf(edit).clickMenuItem(R.id.menu_select_all)
        assertEquals(emptyList<MediaBean>(), edit.mViewModel.selectedMusicLiveData.value)
        // Tapping row 1 selects m2 alone; each action below passes that selection on.
        tap(edit.mBinding.recyclerView, 1)
        labelled(edit, "添加到歌单").performClick()
        assertEquals(listOf(m2), started(edit).getParcelableArrayListExtra<MediaBean>(MyMusicListActivity.MUSICS))
        labelled(edit, "下载").performClick()
        assertEquals(listOf(m2), started(edit).getParcelableArrayListExtra<MediaBean>(MusicDownloadActivity.NEW_TASKS))
        labelled(edit, "删除").performClick()
        confirm()
        // Deletion waits for confirm(), then saves the playlist without m2.
        assertTrue(TestUi.waitFor { stored("晨练") == listOf("m1", "m3") })
        edit.mViewModel.moveItem(1, 0)                                // what a drag from row 1 to row 0 ends with
        // moveItem saves the new order, so m3 now comes before m1.
        assertTrue(TestUi.waitFor { stored("晨练") == listOf("m3", "m1") })
    }

    @Test
    fun deletePlaylistsAfterConfirming() {
        save(MyMusicList("晨练", listOf(m1)))
        save(MyMusicList("拉伸", listOf(m2)))
        // The stored lists are loaded and handed to the screen as its extra.
        val lists = await<List<MyMusicList>> { MineRepository.loadMusicLists(it) }!!
        val operate = open<MyMusicListOperateActivity>(Intent(app, MyMusicListOperateActivity::class.java).putExtra(MyMusicListOperateActivity.MY_MUSIC_LIST, ArrayList(lists)))
        shadowOf(operate).clickMenuItem(R.id.menu_select_all)
        // On this screen the title text starts deletion of the selected lists, after confirmation.
        operate.mBinding.titleText.performClick()
        confirm()
        assertTrue(TestUi.waitFor { TestUi.lastToast() == "成功删除歌单" })
        // After deletion the selection is empty, and so is storage.
        assertEquals(emptyList<MyMusicList>(), operate.mViewModel.selectedMusic.value)
        assertEquals(emptyList<MyMusicList>(), await<List<MyMusicList>> { MineRepository.loadMusicLists(it) })
    }

    @Test
    fun playbackServiceFollowsTheBarRepeatModesSeekAndItsQueue() {
        val service = playService()
        // The service is in the foreground as soon as it is created; the same id is used below to
        // read the notification's title.
        assertEquals(15, shadowOf(service).lastForegroundNotificationId)
        save(MyMusicList("晨练", listOf(m1, m2)))
        val controller = Robolectric.buildActivity(MyMusicActivity::class.java, Intent(app, MyMusicActivity::class.java).putExtra(MyMusicActivity.MY_MUSIC_LIST, MyMusicList("晨练", listOf(m1, m2)))).setup()
        val player = controller.get()
        TestUi.waitFor { player.musicPlayService != null }
        val bar = player.mBinding.layoutPlayInfo
        player.mBinding.playAllButton.performClick()
        assertTrue(settle { player.mViewModel.currentMedia.value?.id == "m1" })   // progress ticks reach the bar
        val nm = app.getSystemService(NotificationManager::class.java)
        // The notification title follows the current song, m1 here.
        assertEquals("晨光", shadowOf(nm).getNotification(15).extras.getString(Notification.EXTRA_TITLE))

        // next (once the player knows both songs), previous
        assertTrue(settle { if (service.currentMediaBean?.id == "m1") bar.nextButton.performClick(); service.currentMediaBean?.id == "m2" })
        bar.prevButton.performClick()
        assertEquals("m1", service.currentMediaBean?.id)
        // repeat: list → shuffle → single → list
        val modes = (1..3).map { bar.modeButton.performClick(); player.mViewModel.playMode.value to service.repeatMode }
        assertEquals(listOf(3 to 3, 1 to 1, 2 to 2), modes)
        // seek: the bar's max is the duration in seconds
        bar.progressBar.max = 3
        bar.progressBar.progress = 2
        // Calls the listener as the end of a drag would.
        shadowOf(bar.progressBar as SeekBar).onSeekBarChangeListener.onStopTrackingTouch(bar.progressBar)
        assertTrue(TestUi.waitFor { service.playlist[0].progress == 2 })

        bar.listButton.performClick()                                 // the queue
        TestUi.waitFor { player.supportFragmentManager.fragments.any { it is PlayQueueDialog } }
        val queue = DataBindingUtil.findBinding<SheetPlayListBinding>(player.supportFragmentManager.fragments.filterIsInstance<PlayQueueDialog>().single().dialog!!.findViewById<View>(R.id.rv_play_list)!!)!!
        // Index 1 is the second clickable view in the queue's row 1, after the row itself.
        taps(row(queue.recyclerView, 1))[1].performClick()               // its remove button
        assertEquals(listOf("m1"), service.playlist.map { it.id })
        // ivSecond clears the whole queue once confirmed, and the bar's current media becomes
        // null.
        queue.ivSecond.performClick()
        confirm()
        assertTrue(service.playlist.isEmpty())
        assertNull(player.mViewModel.currentMedia.value)

        bar.listButton.performClick()                                 // the queue again, then a rotation
        assertTrue(TestUi.waitFor { player.supportFragmentManager.fragments.any { it is PlayQueueDialog } })
        // After recreation the queue dialog is not restored.
        val turned = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(turned.supportFragmentManager.fragments.none { it is PlayQueueDialog })
    }
}
