/*
 * Drives the development screens end to end against the shared Backend server. Each test logs in
 * the seed coach, opens activities with Robolectric and idles the main looper until server replies
 * land. It then checks view text, view-model LiveData, the intents that were started and the rows
 * the server stored. The recyclers helper collects lists depth first, so a screen's lists are
 * addressed by index in layout order, and tap clicks the first descendant that has a listener.
 * Tests that edit server lists put them back, because the server lives for the whole run, and the
 * located city is reset after each test.
 */
package com.valsarex.coach.development

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.valsarex.coach.Backend
import com.valsarex.coach.ClosesScreens
import com.valsarex.coach.StartApp.Companion.texts
import com.valsarex.coach.TestUi.lastToast
import com.valsarex.coach.TestUi.waitFor
import com.valsarex.coach.home.MainActivity
import com.valsarex.coach.home.WebContentActivity
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.Home
import com.valsarex.coach.model.MarketPart
import com.valsarex.coach.model.RecommendGoods
import com.valsarex.coach.recruit.RecruitActivity
import com.valsarex.coach.recruit.RecruitAdapter
import com.valsarex.coach.shop.GoodsDetailActivity
import com.valsarex.coach.shop.GoodsTypeActivity
import com.valsarex.coach.shop.ProductTypeActivity
import com.valsarex.coach.shop.RecommendCodeActivity
import com.valsarex.coach.shop.ShopActivity
import com.valsarex.coach.shop.TypeGoodsListActivity
import com.valsarex.coach.takeorder.SelectCityActivity
import com.valsarex.coach.utils.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 发展 tab, recruitment, endorsements, the shop, goods lists, goods detail and the recommendation QR. */
@RunWith(RobolectricTestRunner::class)
class DevelopmentJourneyTest {
    /**
     * Destroys the screens a test leaves open, so late replies cannot clear the next test's
     * session.
     */
    @get:Rule
    val closesScreens = ClosesScreens()

    /**
     * The same server serves every test class, so data changed here is seen by later tests unless
     * it is put back.
     */
    private val server = Backend.server

    @Before
    fun loggedIn() {
        // Clearing SPUtils drops any stored session before a fresh login is stored.
        SPUtils.getInstance().clear()
        // Empties the chosen city, so screens start with no city picked.
        UserSession.city = ""
        Backend.loginAs()
    }

    @After
    fun locatedAgainInShanghai() {
        // The shop test moves the located city to 北京, and this puts it back for the tests that
        // follow.
        LocationHelper.city = "上海"
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned activity is
     * already on screen.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A = build(cls, intent).get()

    private fun <A : Activity> build(cls: Class<A>, intent: Intent? = null) = Robolectric.buildActivity(cls, intent ?: Intent()).setup()

    /**
     * Each call pops one started intent, so a second call returns a later intent or null.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Searches parent before children, so index 0 is the first list in layout order; the children
     * of a RecyclerView are not searched, so lists nested inside rows are not counted.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks row [position] of the [index]th list on [activity]'s screen. */
    private fun clickRow(activity: Activity, index: Int, position: Int) {
        // Rows get view holders only after layout, so the helper waits for the holder at this
        // position before tapping it.
        val list = recyclers(activity.window.decorView)[index]
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(position) != null })
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Clicks the first view in [view] that has a click listener. */
    private fun tap(view: View): Boolean = if (view.hasOnClickListeners()) view.performClick()
        else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }

    @Test
    fun hubOpensShopRecruitmentAndEndorsements() {
        val main = open(MainActivity::class.java)
        // Tab index 2 is the third tab, the development hub.
        main.mBinding.tabLayout.getTabAt(2)!!.select()
        assertTrue(waitFor { main.supportFragmentManager.fragments.any { it is DevelopmentFragment && it.isResumed } })
        val hub = main.supportFragmentManager.fragments.filterIsInstance<DevelopmentFragment>().single()
        val opened = listOf(hub.mBinding.leftLayout, hub.mBinding.middleLayout, hub.mBinding.rightLayout).map {
            // Drains every started intent and keeps the last one that names a component, which is
            // the screen this click opened.
            it.performClick(); generateSequence { shadowOf(main).nextStartedActivity }.mapNotNull { i -> i.component?.className }.last()
        }
        assertEquals(listOf(ShopActivity::class.java.name, RecruitActivity::class.java.name, RepresentActivity::class.java.name), opened)
    }

    @Test
    fun recruitmentPagesToTheEndAndOpensTheDetail() {
        // Adds rows x4 to x28, which is 25 extra; together with the seed's three the list reaches
        // 28 only if every later page is fetched.
        val extra = (4..28).map { n -> JsonObject().apply { addProperty("id", "x$n"); addProperty("name", "岗位$n"); addProperty("price", "100"); addProperty("content", "<p>$n</p>") } }
        extra.forEach { server.list("dev_recruitments").add(it) }
        try {
            val screen = open(RecruitActivity::class.java)
            val adapter = screen.mBinding.recyclerView.adapter as RecruitAdapter
            // Scrolling to the last row, as a person does, asks for the next page until an empty page ends the list.
            assertTrue(waitFor { screen.mBinding.recyclerView.scrollToPosition(adapter.itemCount - 1); adapter.itemCount == 28 })
            // A short wait that has to time out: after the empty page no more rows come, even when
            // the last row is shown again.
            assertTrue(waitFor(1000) { screen.mBinding.recyclerView.scrollToPosition(27); adapter.itemCount > 28 }.not())
            screen.mBinding.recyclerView.scrollToPosition(0)
            // These texts belong to the seed's first recruitment, whose HTML content is checked in
            // the detail intent below.
            assertTrue(waitFor { texts(screen.mBinding.recyclerView).containsAll(listOf("徐汇门店团课教练", "200-300/节", "瑜伽 | 全职")) })
            clickRow(screen, 0, 0)
            val detail = next(screen)
            assertEquals(WebContentActivity::class.java.name, detail.component!!.className)
            assertEquals("招聘详情", detail.getStringExtra("TITLE"))
            assertEquals("<p>招聘瑜伽团课教练</p>", detail.getStringExtra("CONTENT"))
        } finally {
            // Removes the same JsonObject instances that were added, which leaves the seed as it
            // was for later tests.
            extra.forEach { server.list("dev_recruitments").remove(it) }
        }
    }

    @Test
    fun endorsementSignUpIsStoredAndOnlyOpenOnesCanBeSignedUp() {
        // Gives the first endorsement an empty sign-ups array, so the test passes again against
        // the same long-lived server.
        server.list("dev_endorsements")[0].asJsonObject.add("signups", com.google.gson.JsonArray())
        val list = open(RepresentActivity::class.java)
        assertTrue(waitFor { list.mViewModel.representList.value?.size == 2 })
        // Row 0 has status 0 and opens with the sign-up button, and row 1 has status 2 and shows
        // the full text; after signing up, row 0 reads status 1.
        assertEquals(listOf(0, 2), list.mViewModel.representList.value!!.map { it.status })
        // Row 1 is the endorsement that is already full.
        clickRow(list, 0, 1)
        val full = open(RepresentDetailActivity::class.java, next(list))
        assertTrue(waitFor { full.mViewModel.resultLiveData.value == "<p>瑜伽服新品代言</p>" })
        assertEquals("报名人数已满", full.mBinding.signUpButton.text)
        full.mBinding.signUpButton.performClick()
        // The button of a full endorsement must not start a request, so loading never turns true.
        assertEquals(false, full.mViewModel.loading.value == true)

        clickRow(list, 0, 0)
        val detail = open(RepresentDetailActivity::class.java, next(list))
        assertTrue(waitFor { detail.mViewModel.resultLiveData.value != null })
        assertEquals("立即报名", detail.mBinding.signUpButton.text)
        detail.mBinding.signUpButton.performClick()
        assertTrue(waitFor { lastToast() == "报名成功" })
        assertEquals("已报名", detail.mBinding.signUpButton.text)
        // The server stores exactly one sign-up entry, the value 1.
        assertEquals(1, server.list("dev_endorsements")[0].asJsonObject.getAsJsonArray("signups").single().asInt)

        // A fresh list screen reloads from the server, so the status 1 it shows comes from the
        // stored sign-up and not from the old screen's state.
        Robolectric.buildActivity(RepresentActivity::class.java).setup().get().let { again ->
            assertTrue(waitFor { again.mViewModel.representList.value?.firstOrNull()?.status == 1 })
        }
    }

    @Test
    fun shopShowsItsPartsOpensThemAndReloadsForTheChosenCity() {
        // With no chosen city, the shop loads for the located city.
        LocationHelper.city = "北京"
        val shop = open(ShopActivity::class.java)
        // In 北京 the shop has four items, and the third is the city's own section; after the switch
        // to 上海 only two remain.
        assertTrue(waitFor { shop.mViewModel.items.value?.size == 4 && shop.mViewModel.banners.value != null && shop.mViewModel.marketParts.value != null })
        assertEquals("北京专享", (shop.mViewModel.items.value!![2] as Home).title)
        assertTrue(waitFor { texts(shop.mBinding.root).containsAll(listOf("北京", "乳清蛋白粉")) })

        shop.mBinding.emptyText.performClick()
        val pick = shadowOf(shop).nextStartedActivityForResult
        assertEquals(SelectCityActivity::class.java.name, pick.intent.component!!.className)
        // Feeds back the picker's result as if the person chose 上海; the shop stores the city in
        // UserSession and loads again.
        shadowOf(shop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra(SelectCityActivity.SELECT_CITY, "上海"))
        assertEquals("上海", UserSession.city)
        assertTrue(waitFor { shop.mViewModel.items.value?.size == 2 })
        assertEquals("器材精选", (shop.mViewModel.items.value!![0] as Home).title)
        assertEquals(1, shop.mViewModel.banners.value!!.size)
        assertTrue(waitFor { texts(shop.mBinding.root).containsAll(listOf("上海", "健身器材", "营养品", "瑜伽垫", "¥99.00")) })

        // tap finds the clickable view inside the banner, and that view opens the goods detail for
        // the banner's goods.
        assertTrue(tap(shop.mBinding.banner))
        next(shop).let { assertEquals(GoodsDetailActivity::class.java.name, it.component!!.className); assertEquals("equipment", it.getStringExtra("GOODS_TYPE")); assertEquals(1, it.getIntExtra("GOODS_ID", 0)) }
        // In depth-first order, list 0 on the shop holds the market parts and list 1 holds the
        // sections.
        clickRow(shop, 0, 1)
        assertEquals(20, next(shop).getParcelableExtra<MarketPart>("PRODUCT_TYPE")!!.category_id)
        clickRow(shop, 1, 0)
        assertEquals(1, next(shop).getParcelableExtra<Home>("HOME")!!.id)
    }

    @Test
    fun goodsListsBySectionCategoryAndSortedSubCategory() {
        // The section travels in the intent, and its goods list is loaded for section id 1.
        val section = open(GoodsTypeActivity::class.java, Intent().putExtra("HOME", Home(1, "list", "器材精选", "", "", emptyList())))
        assertTrue(waitFor { texts(section.window.decorView).containsAll(listOf("瑜伽垫", "瑜伽砖", "瑜伽伸展带")) })
        clickRow(section, 0, 1)
        assertEquals(3, next(section).getIntExtra("GOODS_ID", 0))

        // Takes the first market part from the server's own config, so the parcel matches what the
        // shop passes.
        val part = server.gson.fromJson(server.state.getAsJsonObject("dev_shop_config").getAsJsonArray("market_parts")[0], MarketPart::class.java)
        val categoryScreen = build(ProductTypeActivity::class.java, Intent().putExtra("PRODUCT_TYPE", part))
        val category = categoryScreen.get()
        // The second list on this screen holds the recommended goods; the first holds the
        // sub-categories that are clicked below.
        val recommended = recyclers(category.window.decorView)[1]
        assertTrue(waitFor { recommended.adapter?.itemCount == 4 })
        assertEquals(listOf("瑜伽用品", "瑜伽砖", "力量器械"), category.mViewModel.children.value!!.map { it.name })
        clickRow(category, 0, 0)
        val listIntent = next(category)
        // After a rotation the tapped category is not opened again.
        categoryScreen.recreate()
        // After recreate, the rebuilt activity must not start the category list again from the
        // earlier tap.
        assertEquals(null, shadowOf(categoryScreen.get()).nextStartedActivity)
        // Builds the list screen from the very intent the category tap produced.
        val sortedScreen = build(TypeGoodsListActivity::class.java, listIntent)
        val sorted = sortedScreen.get()
        val ids = { sorted.mViewModel.productsLive.value?.map { it.id } }
        assertTrue(waitFor { ids() == listOf(1, 3, 4) })
        // The default order is 1, 3, 4. Each tab sorts by its own field, and pressing the price
        // tab a second time turns descending 4, 3, 1 into ascending 1, 3, 4.
        for ((tab, order) in listOf(sorted.mBinding.tvHeatSort to listOf(3, 1, 4), sorted.mBinding.tvOrderCountSort to listOf(4, 1, 3),
                sorted.mBinding.tvFloorPriceSort to listOf(4, 3, 1), sorted.mBinding.tvFloorPriceSort to listOf(1, 3, 4))) {
            tab.performClick()
            assertTrue("$order", waitFor { ids() == order })
        }
        sorted.mBinding.tvDefaultSort.performClick()
        // Pressing the default tab again shows the sub-category choices as list 1, and position 2
        // keeps only goods 5 and renames the tab.
        clickRow(sorted, 1, 2)
        assertTrue(waitFor { ids() == listOf(5) })
        assertEquals("力量器械", sorted.mBinding.tvDefaultSort.text)
        clickRow(sorted, 0, 0)
        assertEquals(5, next(sorted).getIntExtra("GOODS_ID", 0))
        // A rotation after the goods tap must not reopen that goods detail.
        sortedScreen.recreate()
        assertEquals(null, shadowOf(sortedScreen.get()).nextStartedActivity)
    }

    /**
     * Opens a goods detail for the given type and id and waits until its detail data has loaded.
     */
    private fun detail(type: String, id: Int): GoodsDetailActivity =
        open(GoodsDetailActivity::class.java, Intent().putExtra("GOODS_TYPE", type).putExtra("GOODS_ID", id)).also { screen ->
            assertTrue(waitFor { screen.mViewModel.detailLive.value != null })
        }

    @Test
    fun goodsDetailGreysOptionsBoundsTheQuantityAndRecommends() {
        val screen = detail("equipment", 1)
        val vm = screen.mViewModel
        // The detail pager has three pages, one per tab.
        assertEquals(3, screen.mBinding.viewPager.adapter!!.count)
        assertEquals(listOf("商品详情", "常见问题", "售后服务"), (0..2).map { screen.mBinding.tabLayout.getTabAt(it)!!.text })
        // Before any choice there are two spec groups, colours and thicknesses, with every option
        // available.
        assertEquals(listOf(listOf("红", "蓝"), listOf("6mm", "8mm")), vm.getAvailableSpecOptions())
        screen.mBinding.cartIcon.performClick()
        assertTrue(waitFor { screen.mBinding.specsLayout.visibility == View.VISIBLE })
        screen.mBinding.addToCartButton.performClick()
        // Adding to the cart with nothing chosen names every missing group.
        assertEquals("请选择：颜色厚度", lastToast())

        // Row 1 of the spec list holds the colour chips; choosing the first colour leaves only 6mm
        // available in the second group.
        clickChip(screen, 1, 0)
        assertEquals(listOf("红", "蓝"), texts(recyclers(screen.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView).single()))
        assertEquals(listOf(listOf("红", "蓝"), listOf("6mm")), vm.getAvailableSpecOptions())
        screen.mBinding.addToCartButton.performClick()
        assertEquals("请选择：厚度", lastToast())
        // Row 3 holds the thickness chips.
        clickChip(screen, 3, 0)
        screen.mBinding.addToCartButton.performClick()
        assertEquals("已选择：红，6mm", vm.specHintLive.value)
        assertEquals("¥89.00", vm.priceLive.value)
        // Three presses stop at 2, the upper bound here, and the plus icon then stops being
        // clickable; three presses of minus stop at 1.
        repeat(3) { screen.mBinding.addIcon.performClick() }
        assertEquals("2", vm.quantityTextLive.value)
        assertTrue(waitFor { !screen.mBinding.addIcon.isClickable })
        repeat(3) { screen.mBinding.minusIcon.performClick() }
        assertEquals("1", vm.quantityTextLive.value)

        // Without employee_id the user counts as no coach, so buy now only shows a toast.
        UserSession.user = UserSession.user!!.copy(employee_id = null)
        screen.mBinding.buyNowButton.performClick()
        assertEquals("您还不是教练，无法推荐商品", lastToast())
        // Stores the full session again before the recommendation is built.
        Backend.loginAs()
        screen.mBinding.buyNowButton.performClick()
        val goods = next(screen).getParcelableExtra<RecommendGoods>(RecommendCodeActivity.RECOMMEND_GOODS)!!
        // The recommendation carries the chosen variant id, the coach's employee id and the
        // product id.
        assertEquals(listOf("Y-R-6", "E1001", "1"), listOf(goods.specificationId, goods.recommend_coach_id, "${goods.product_id}"))

        val single = detail("nutrition", 2)
        // A product with a single option starts with that option already chosen.
        assertEquals("已选择：巧克力", single.mViewModel.specHintLive.value)
    }

    /** Taps option [option] of the spec row at adapter position [row] of the spec list. */
    private fun clickChip(screen: GoodsDetailActivity, row: Int, option: Int) {
        // Both the outer spec row and the inner chip must be bound before the tap; idling
        // afterwards lets the selection update.
        assertTrue(waitFor { screen.mBinding.recyclerView.findViewHolderForAdapterPosition(row) != null })
        val chips = recyclers(screen.mBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView).single()
        assertTrue(waitFor { chips.findViewHolderForAdapterPosition(option) != null })
        tap(chips.findViewHolderForAdapterPosition(option)!!.itemView)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun recommendationIsStoredAndShownAsQrCode() {
        // A recommendation for product 1 with the chosen variant, made by coach E1001.
        val goods = RecommendGoods(true, "E1001", 1, "equipment", 1, "Y-R-6", "瑜伽垫 红 6mm")
        val screen = open(RecommendCodeActivity::class.java, Intent().putExtra(RecommendCodeActivity.RECOMMEND_GOODS, goods))
        assertTrue(waitFor { screen.mViewModel.success.value == true })
        // The QR image is compared pixel by pixel with one made at the same 180 dp size from the
        // key: product id, underscore, coach id.
        val size = com.blankj.utilcode.util.SizeUtils.dp2px(180.0f)
        // The code carries the key the recommendation is stored under.
        assertTrue(com.valsarex.coach.utils.QrCodeUtils.createQrCode("1_E1001", size, size)
            .sameAs((screen.mBinding.qrCodeImage.drawable as android.graphics.drawable.BitmapDrawable).bitmap))
        // single fails if the key was stored twice or not at all.
        val stored = server.list("dev_shop_recommends").map { it.asJsonObject }.single { it["key"].asString == "1_E1001" }
        assertEquals("Y-R-6", stored["value"].asJsonObject["specificationId"].asString)
    }
}
