/*
 * Drives the coach's online class screen under Robolectric: each test opens the meeting activity
 * for a schedule whose id is a random room number, then acts on its views and checks the AVChat
 * manager's state, NIM's sent messages, toasts and the backend's room record fetched over HTTP.
 * The login and permission grants in the @Before step run before any screen opens. enter() is the
 * only place that stores the controller in entered, so recreating or destroying through entered
 * needs enter() first. Clicks go through click() so the main looper drains posted work before the
 * next assertion.
 */
package com.valsarex.coach.room

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.msg.MsgService
import com.valsarex.coach.Backend
import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.binding.DialogMusicMixBinding
import com.valsarex.coach.binding.DialogMuteBinding
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.model.AudioStatus
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.netease.AVMeetingActivity
import com.valsarex.coach.netease.AVMeetingUserManageActivity
import com.valsarex.coach.netease.MusicMixDialog
import com.valsarex.coach.netease.MuteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Class room, music mixing, participants' microphones, against the backend and NIM/AVChat stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ClassRoomTest {
    @get:Rule
    val closesScreens = ClosesScreens()

    /**
     * Fetched once per test instance; the assertions read the room, render, mute and mixing state
     * the screen leaves on it.
     */
    private val manager = AVChatManager.getInstance()
    /**
     * A room number from 500 to 599, drawn anew for each test because JUnit creates a fresh
     * instance per test method; it is both the schedule id and the room the manager must report as
     * current.
     */
    private val room = (500..599).random().toString()

    @Before
    fun coachLoggedIn() {
        // Clears stored preferences before logging in, so values saved by an earlier test do not
        // carry into this one.
        SPUtils.getInstance().clear()
        Backend.loginAs()
        // Grants the audio, camera and Bluetooth permissions up front so the meeting screen can
        // join without answering a request; the denied-permission test denies camera again
        // afterwards.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH)
    }

    /**
     * Builds the schedule from JSON with Gson, the id left unquoted so it parses from the room
     * number. Times are written in GMT+08 whatever the device zone: for startsInMinutes = 10,
     * start is now + 600,000 ms and the end is start + 3,600,000 ms, one hour later, both as
     * yyyy-MM-dd HH:mm.
     */
    private fun schedule(startsInMinutes: Int): ScheduleBean {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT+08") }
        val start = System.currentTimeMillis() + startsInMinutes * 60_000L
        return Gson().fromJson("""{"id": $room, "course_id": "1", "name": "线上瑜伽", "status": "released", "online": true,
            "class_start_time": "${format.format(Date(start))}", "class_end_time": "${format.format(Date(start + 3_600_000))}"}""",
            ScheduleBean::class.java)
    }

    /**
     * Controller of the last screen opened by enter(); tests use it to recreate or destroy that
     * screen, and it stays null in tests that build the activity themselves.
     */
    private var entered: ActivityController<AVMeetingActivity>? = null

    /**
     * Opens the meeting screen for a schedule ten minutes ahead, runs it through create, start and
     * resume, and returns only once the manager reports this test's room as current, so callers
     * act on a joined room.
     */
    private fun enter(): AVMeetingActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AVMeetingActivity::class.java).putExtra(AVMeetingActivity.SCHEDULE, schedule(10))
        val activity = Robolectric.buildActivity(AVMeetingActivity::class.java, intent).setup().also { entered = it }.get()
        assertTrue(waitFor { manager.currentRoom == room })
        return activity
    }

    /**
     * Performs the click, then drains the main looper so work posted by the handler has run before
     * the next assertion.
     */
    private fun click(view: android.view.View) {
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The first child of the dialog's content frame is the root of the data-bound layout, so its
     * binding is the dialog's. Each !! throws if the dialog is not shown yet or the layout was not
     * bound.
     */
    private fun <T : ViewDataBinding> DialogFragment.binding(): T =
        DataBindingUtil.getBinding(dialog!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    @Test
    fun coachEntersTheRoomAndControlsCameraAndMicrophone() {
        enter()
        // Right after entering, only the coach's own account is in the room.
        assertEquals(listOf("e1001"), manager.rooms[room])
        manager.remoteJoin(room, "s1")
        val activity = entered!!.recreate().get()       // a rotation enters the room again, on the new screen's views
        manager.remoteJoin(room, "s2")
        val grid = activity.mBinding.rvRender
        // Three tiles: the coach plus the two remote users who joined before and after the
        // rotation.
        assertTrue(waitFor { grid.adapter!!.itemCount == 3 })
        // Lays the grid out by hand so it binds view holders that findViewHolderForAdapterPosition
        // can return.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        // Clicks the tile of s1, found by its position in the view model's user list, which moves
        // s1's remote video onto the large surface view.
        click(grid.findViewHolderForAdapterPosition(activity.mViewModel.users.value!!.indexOfFirst { it.userInfo.account == "s1" })!!.itemView)
        assertSame(activity.mBinding.surfaceView, manager.remoteRenders["s1"])
        click(activity.mBinding.btnMic)
        assertTrue(manager.isLocalAudioMuted)
        // The mute also reaches the backend: the room record must show the coach's account with
        // status 2.
        assertTrue(waitFor { roomStatus().contains("\"account\":\"e1001\",\"status\":2") })
        click(activity.mBinding.btnCamera)
        assertTrue(manager.isLocalVideoMuted)
        click(activity.mBinding.btnSwitchCamera)
        assertFalse(manager.capturer!!.isFrontCamera)
        click(activity.mBinding.beautyButton)
        assertEquals("美颜不可用", lastToast())
        // A disconnect with code 408 ends the meeting: the screen sets RESULT_OK and finishes.
        manager.disconnect(408)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /**
     * Fetches the backend's record for this room synchronously with OkHttp, from the base URL in
     * the coach.server system property; body()!! throws on a reply without a body.
     */
    private fun roomStatus(): String = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
        .url(System.getProperty("coach.server") + "/netease/$room").build()).execute().body()!!.string()

    @Test
    fun theSameAccountJoiningElsewhereClosesTheRoom() {
        val activity = enter()
        // A second join under the coach's own account, e1001, is treated as a login elsewhere: the
        // screen toasts and closes.
        manager.remoteJoin(room, "e1001")
        assertEquals("您已在其他端登录", lastToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun coachMixesTheCourseMusic() {
        val activity = enter()
        click(activity.mBinding.tvMixMusic)
        // The mix dialog is looked up by its fragment tag, so the cast fails if the click shows
        // nothing.
        val dialog = activity.supportFragmentManager.findFragmentByTag("mixMusic") as DialogFragment
        val mix = dialog.binding<DialogMusicMixBinding>()
        val list = mix.rvMusicList
        // The course's music list holds one track once loaded.
        assertTrue(waitFor { list.adapter!!.itemCount == 1 })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The first click starts mixing that track's file; a second click on the same row pauses
        // it rather than restarting.
        list.getChildAt(0).performClick()
        assertTrue(manager.mixingPath!!.endsWith("/media/files/dawn.wav"))
        list.getChildAt(0).performClick()
        assertTrue(manager.isMixingPaused)
        mix.tvVolume.performClick()
        // After the volume control is opened, 25 presses bring the tip to 100 and the manager's
        // send volume to 1f, so a tip of 100 maps to full volume.
        repeat(25) { mix.ivClose.performClick() }
        assertEquals("音量：100", mix.tvTip.text.toString())
        assertEquals(1f, manager.mixingSendVolume)
        val rotated = entered!!.recreate().get()
        // After a rotation the mix dialog is not restored.
        assertTrue(waitFor { rotated.supportFragmentManager.fragments.none { it is MusicMixDialog } })
    }

    /** Answers the latest permission request as the system does: [denied] is refused, the rest are granted. */
    private fun answerPermissions(activity: Activity, denied: String): Array<String> {
        // The permissions of the latest request, in request order; the result array below follows
        // the same order.
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        // Drains every pending start-for-result and keeps the last one, the permission request;
        // last() throws if nothing was started.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last().intent
        // Replies with the extras the platform's permission request contract reads, names and
        // grant results matched by index: for [RECORD_AUDIO, CAMERA] with CAMERA denied, the
        // results are [GRANTED, DENIED].
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { if (asked[it] == denied) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }))
        return asked
    }

    @Test
    fun aDeniedPermissionThatMayBeAskedAgainIsAskedAgainBeforeTheRoomIsJoined() {
        val camera = Manifest.permission.CAMERA
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).denyPermissions(camera)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AVMeetingActivity::class.java).putExtra(AVMeetingActivity.SCHEDULE, schedule(10))
        val activity = Robolectric.buildActivity(AVMeetingActivity::class.java, intent).setup().get()
        assertTrue(waitFor { activity.mViewModel.roomAudioStatusValue.value != null })
        // With a rationale allowed, a refusal is asked again instead of being taken as final.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(camera, true)
        answerPermissions(activity, camera)
        // The second request, made after the first refusal, again includes camera.
        assertTrue(answerPermissions(activity, camera).contains(camera))
        // Refused twice, the screen must not join the room within two seconds.
        assertFalse(waitFor(2000) { manager.currentRoom == room })
    }

    @Test
    fun coachMutesAndUnmutesParticipants() {
        val meeting = enter()
        // s1 joins with a display name, which the manage list shows.
        manager.remoteJoin(room, "s1", "学员甲", null)
        click(meeting.mBinding.btnManageUsers)
        // Builds the participant screen from the intent the manage button started.
        val managing = Robolectric.buildActivity(AVMeetingUserManageActivity::class.java, shadowOf(meeting).nextStartedActivity).setup()
        val manage = managing.get()
        val list = manage.mBinding.userList
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue("学员甲" in com.valsarex.coach.StartApp.texts(list))
        list.getChildAt(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val mute = manage.supportFragmentManager.findFragmentByTag("mute") as DialogFragment
        // The box is unchecked before confirming with the title view; with that choice the message
        // sent to s1 carries AUDIO_OFF_FORBID_TURN_ON and the backend stores status 3 for s1.
        mute.binding<DialogMuteBinding>().checkBox.isChecked = false
        mute.binding<DialogMuteBinding>().titleView.performClick()
        // NIM's message service keeps what was sent; the last entry is the one the latest action
        // produced.
        val sent = NIMClient.getService(MsgService::class.java).sent
        assertEquals("s1", sent.last().sessionId)
        assertTrue(sent.last().content!!.contains("\"audioStatus\":${AudioStatus.AUDIO_OFF_FORBID_TURN_ON.status}"))
        assertTrue(waitFor { roomStatus().contains("\"account\":\"s1\",\"status\":3") })
        // A second click on the muted row unmutes at once, with no dialog step, sending audio
        // status 1.
        list.getChildAt(0).performClick()
        assertTrue(sent.last().content!!.contains("\"audioStatus\":1"))
        // Unmuting everyone shows a toast and sets the room-wide status to 1.
        click(manage.mBinding.btnAllOn)
        assertEquals("已请求全体成员开麦", lastToast())
        assertTrue(waitFor { roomStatus().contains("\"room\":{\"status\":1") })
        click(manage.mBinding.btnAllOff)
        val muteAll = (manage.supportFragmentManager.findFragmentByTag("mute") as DialogFragment).binding<DialogMuteBinding>()
        muteAll.checkBox.isChecked = false
        muteAll.titleView.performClick()
        assertTrue(waitFor { roomStatus().contains("\"room\":{\"status\":3") })
        // Pressing mute-all again leaves a new dialog open, so the rotation below shows it is not
        // restored.
        click(manage.mBinding.btnAllOff)
        val rotated = managing.recreate().get()
        assertTrue(waitFor { rotated.supportFragmentManager.fragments.none { it is MuteDialog } })

        entered!!.pause().stop().destroy()          // the coach leaves and comes back: the newer room record stands for s1 only
        // Re-entering loads the stored statuses again: s1 keeps forbid-turn-on, while the coach's
        // own microphone stays open although the last room-wide status was 3.
        val again = enter()
        assertTrue(waitFor { again.mViewModel.userExtensionMap["s1"]?.audioStatus == AudioStatus.AUDIO_OFF_FORBID_TURN_ON.status })
        assertFalse(manager.isLocalAudioMuted)
    }
}
