/*
 * Covers entry points outside normal tab navigation: push messages delivered through PushServer,
 * the two in-app web screens, and the home tab of a coach whose auth_status is ready. Each test
 * starts logged out by clearing SPUtils. Started screens are read from the application's shadow,
 * because pushes and the navigate helpers start activities from outside a shown screen. The push
 * test registers a small EventBus subscriber to see which events the app posts.
 */
package com.valsarex.coach.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.service.PushServer
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.valsarex.coach.Backend
import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.R
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.common.AuthStatusEvent
import com.valsarex.coach.common.SystemMessageEvent
import com.valsarex.coach.development.RepresentActivity
import com.valsarex.coach.development.RepresentDetailActivity
import com.valsarex.coach.mine.CoachEnterActivity
import com.valsarex.coach.mine.CoachStatusActivity
import com.valsarex.coach.mine.MessageActivity
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.AuthStatus
import com.valsarex.coach.model.Product
import com.valsarex.coach.recruit.RecruitActivity
import com.valsarex.coach.shop.GoodsDetailActivity
import com.valsarex.coach.shop.ShopActivity
import com.valsarex.coach.train.TrainDetailActivity
import com.valsarex.coach.utils.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications, in-app web pages, the home of a coach not yet approved. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    @get:Rule
    val closesScreens = ClosesScreens()
    private val server = Backend.server
    /**
     * Intents started from a context other than a screen built by the test land on the
     * application's shadow.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedOut() = SPUtils.getInstance().clear()

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Collects SystemMessageEvents; it has to be registered before a push and unregistered
     * afterwards, or EventBus keeps delivering to it.
     */
    class Events { val got = mutableListOf<SystemMessageEvent>(); @Subscribe fun on(e: SystemMessageEvent) { got += e } }

    @Test
    fun aSystemMessagePushIsCountedUnreadAndOpensTheMessages() {
        val events = Events().also { EventBus.getDefault().register(it) }
        // A type 1 push posts a SystemMessageEvent and counts as unread; the type 2 push that
        // follows posts no event.
        PushServer.deliver(app, """{"type":1,"backup":"m7"}""")
        PushServer.deliver(app, """{"type":2,"backup":"o8"}""")
        assertTrue(waitFor { events.got.isNotEmpty() })
        EventBus.getDefault().unregister(events)
        assertEquals(listOf("m7"), events.got.map { it.push.backup })
        // Only m7 is in the unread set, so o8 was not counted.
        assertEquals(setOf("m7"), MineRepository.unreadMessages)

        // opened = true delivers the push as if its notification had been tapped.
        PushServer.deliver(app, """{"type":1,"backup":"m7"}""", opened = true)
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        // Drains every started intent: a system message opens both the main screen and the message
        // list.
        val opened = generateSequence { started() }.toList()
        assertEquals(setOf(MainActivity::class.java.name, MessageActivity::class.java.name), opened.map { it.component!!.className }.toSet())
        val main = opened.single { it.component!!.className == MainActivity::class.java.name }
        // The main screen starts as a new task that clears the old one, so the back stack starts
        // over.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        PushServer.deliver(app, """{"type":2,"backup":"o8"}""", opened = true)
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        // A type 2 push opens only the main screen, and the null that follows proves nothing else
        // was started.
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertEquals(null, started())
    }

    @Test
    fun webPagesLoadWithTheTokenOrTheirHtmlAndCloseFromTheirScript() {
        Backend.loginAs()
        // A plain activity hosts the navigate calls, and the web screens are started from it.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WebUrlActivity.navigate(host, null, "http://coach.example/guidelines/platform.html")
        val url = Robolectric.buildActivity(WebUrlActivity::class.java, started()).setup().get()
        val web = url.mBinding.webView
        assertEquals("http://coach.example/guidelines/platform.html", shadowOf(web).lastLoadedUrl)
        // The load sends the session token in the C-AUTH-TOKEN header.
        assertEquals(UserSession.token, shadowOf(web).lastAdditionalHttpHeaders["C-AUTH-TOKEN"])
        assertEquals(View.GONE, url.mBinding.toolbar.visibility)
        (shadowOf(web).getJavascriptInterface("android") as WebActivity.JsBridge).goBack()
        // Calling goBack on the interface the page's script sees as android finishes the screen.
        assertTrue(url.isFinishing)

        WebContentActivity.navigate(host, "招聘详情", "<p>招聘瑜伽团课教练</p>")
        val content = Robolectric.buildActivity(WebContentActivity::class.java, started()).setup().get()
        // The HTML is loaded as data with a base URL, not fetched as a URL.
        assertEquals("<p>招聘瑜伽团课教练</p>", shadowOf(content.mBinding.webView as WebView).lastLoadDataWithBaseURL.data)
        assertEquals(View.VISIBLE, content.mBinding.toolbar.visibility)
    }

    @Test
    fun theHomeOfAnUnapprovedCoachShowsRecommendationsAndOpensTheirScreens() {
        // Adds the unapproved user only once, because the server outlives each test.
        if (server.list("users").none { it.asJsonObject["mobile"].asString == NEW }) server.list("users").add(JsonObject().apply {
            addProperty("id", 91); addProperty("mobile", NEW); addProperty("auth_status", "ready"); addProperty("income", 0.0); addProperty("score", 0.0)
        })
        Backend.loginAs(NEW)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeUnAuthFragment>().single()
        val b = home.mBinding
        // Waits until the last two lists are filled; in the seed every section holds one row.
        assertTrue(waitFor { b.recyclerFour.adapter!!.itemCount == 1 && b.recyclerThree.adapter!!.itemCount == 1 })
        assertEquals(listOf(1, 1, 1, 1), listOf(b.recyclerOne, b.recyclerTwo, b.recyclerThree, b.recyclerFour).map { it.adapter!!.itemCount })
        assertTrue(listOf(b.sectionOne, b.sectionTwo, b.sectionThree, b.sectionFour).all { it.visibility == View.VISIBLE })
        // The banner image offers to start approval.
        assertEquals(R.drawable.ic_go_auth, shadowOf(b.imageView.drawable).createdFromResId)

        // Lists have no real size in the test, so this measures and lays them out before row 0 can
        // be found.
        fun row(list: RecyclerView): View { list.measure(0, 0); list.layout(0, 0, 1000, 2000); return list.findViewHolderForAdapterPosition(0)!!.itemView }
        // Keeps the last screen each click started, in the order asserted below.
        val opened = listOf(b.imageView, b.textOne, b.textTwo, b.textThree, row(b.recyclerFour), row(b.recyclerOne), row(b.recyclerTwo), row(b.recyclerThree))
            .map { it.performClick(); generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { i -> i.component?.className }.lastOrNull() }
        assertEquals(listOf(CoachEnterActivity::class, ShopActivity::class, RecruitActivity::class, RepresentActivity::class, TrainDetailActivity::class,
            GoodsDetailActivity::class, WebContentActivity::class, RepresentDetailActivity::class).map { it.java.name }, opened)
        assertEquals(R.drawable.ic_gold, shadowOf(row(b.recyclerOne).findViewById<android.widget.ImageView>(R.id.iv_place)!!.drawable).createdFromResId)

        // A new ranking that moves the rows moves the medals with them.
        val products = b.recyclerOne.adapter as ProductAdapter
        // Takes the single seeded product and copies it under another id, so the adapter sees two
        // distinct rows.
        val mat = products.currentList.single()
        val block = mat.copy(id = 2, name = "瑜伽砖")
        // Returns the medal of each position after submitting a ranking; submitList diffs on a
        // background thread, so it waits for the list to settle and lays it out again.
        fun medals(vararg ranking: Product): List<String> {
            products.submitList(ranking.toList())
            assertTrue(waitFor { products.currentList == ranking.toList() })
            row(b.recyclerOne)
            return ranking.indices.map { app.resources.getResourceEntryName(shadowOf(b.recyclerOne.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<android.widget.ImageView>(R.id.iv_place)!!.drawable).createdFromResId) }
        }
        assertEquals(listOf("ic_gold", "ic_silver"), medals(mat, block))
        // Swapping the order still puts gold on top, so the medals follow the position and not the
        // product.
        assertEquals(listOf("ic_gold", "ic_silver"), medals(block, mat))

        // A pending auth status changes where the banner leads and which image it shows.
        EventBus.getDefault().post(AuthStatusEvent(AuthStatus.PENDING))
        b.imageView.performClick()
        assertEquals(CoachStatusActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(R.drawable.ic_authing, shadowOf(b.imageView.drawable).createdFromResId)
        // textFour switches to tab 1 without opening a screen or finishing the main one.
        b.textFour.performClick()
        assertEquals(1, main.mBinding.tabLayout.selectedTabPosition)
        assertFalse(main.isFinishing)
    }

    private companion object {
        const val NEW = "13800000091"
    }
}
