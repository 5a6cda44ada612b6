/*
 * Shows one goods item: the launching intent supplies the goods type and id to the view model, a
 * RecyclerView lists spec titles and spec values, and a pager with linked tabs fills in once
 * detail data arrives. A spec choice goes from the spec binder's callback into the view model, and
 * the resulting titles and available options go back to that binder before the list redraws.
 * initSpecRecyclerView must run before the specItemsLive observer is registered, because that
 * observer uses the adapter.
 */
package com.valsarex.coach.shop

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityGoodsDetailBinding
import com.valsarex.coach.model.GoodsSpecValues
import com.valsarex.coach.utils.UserSession
import me.drakeet.multitype.MultiTypeAdapter
import org.jetbrains.anko.startActivity

class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel>() {

    companion object {
        const val GOODS_TYPE = "GOODS_TYPE"
        const val GOODS_ID = "GOODS_ID"
        /**
         * The extras put here are read back under the same keys in initViews.
         */
        fun start(context: Context, goodsType: String, goodsId: Int) {
            context.startActivity<GoodsDetailActivity>(
                GOODS_TYPE to goodsType,
                GOODS_ID to goodsId
            )
        }
    }

    private lateinit var goodsSpecAdapter: MultiTypeAdapter
    /**
     * Binder index 1 is the second registration in initSpecRecyclerView, and its type is checked
     * before use. The returned titles and the recomputed options can change several rows, so the
     * whole list is redrawn.
     */
    private val onSpecSelected: (Int, Int) -> Unit = { typePosition, valuePosition ->
        val viewBinder = goodsSpecAdapter.typePool.getItemViewBinder(1)
        if (viewBinder is GoodsSpecViewBinder) {
            viewBinder.setSpecTitles(mViewModel.selectSpecValue(typePosition, valuePosition))
            viewBinder.setSpecValueLists(mViewModel.getAvailableSpecOptions())
            goodsSpecAdapter.notifyDataSetChanged()
        }
    }

    private fun initSpecRecyclerView() {
        goodsSpecAdapter = MultiTypeAdapter().apply {
            register(String::class.java, SpecTitleViewBinder())
            // The callback reads goodsSpecAdapter only when it is invoked, so the lateinit field
            // is already set by then.
            register(GoodsSpecValues::class.java, GoodsSpecViewBinder(onSpecSelected))
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
            adapter = goodsSpecAdapter
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_goods_detail

    override fun initViews(savedInstanceState: Bundle?) {
        val goodsType = intent.getStringExtra(GOODS_TYPE)
        // A missing type becomes an empty note, and a missing id defaults to 0.
        mViewModel.note = goodsType ?: ""
        mViewModel.goodsId = intent.getIntExtra(GOODS_ID, 0)

        initToolBar(mBinding.toolbar, true)
        mBinding.marketPriceView.apply {
            // Assigning the flags drops any other flags the paint had and keeps only
            // strike-through and anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // 消费点击事件，阻止穿透
        mBinding.specsLayout.setOnClickListener(NoOpClickListener)
        mBinding.addToCartButton.setOnClickListener {
            mViewModel.updateSelectionText()
        }
        mBinding.buyNowButton.setOnClickListener {
            // Only users with a non-blank employee_id reach the recommend screen. Everyone else
            // gets a toast.
            if (UserSession.user != null &&
                !UserSession.user!!.employee_id.isNullOrBlank()
            ) {
                RecommendCodeActivity.start(this@GoodsDetailActivity, mViewModel.createChosenGoods())
            } else {
                ToastUtils.showShort("您还不是教练，无法推荐商品")
            }
        }

        initSpecRecyclerView()
        mViewModel.detailLive.observe(this, androidx.lifecycle.Observer { it ->
            it?.apply {
                // The pages follow this order, and the tabs are taken from this adapter.
                mBinding.viewPager.adapter = DetailPagerAdapter(listOf(introduce, question, service))
                mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
            }
        })
        mViewModel.specItemsLive.observe(this, androidx.lifecycle.Observer {
            it?.apply {
                goodsSpecAdapter.items = it
                val viewBinder = goodsSpecAdapter.typePool.getItemViewBinder(1)
                if (viewBinder is GoodsSpecViewBinder) {
                    // Options are set first, then the titles from autoSelectSingleSku. This is the
                    // reverse of the order in onSpecSelected.
                    viewBinder.setSpecValueLists(mViewModel.getAvailableSpecOptions())
                    viewBinder.setSpecTitles(mViewModel.autoSelectSingleSku())
                }
                goodsSpecAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * A shared singleton that consumes clicks and does nothing.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    override fun getViewModel(): GoodsDetailViewModel {
        // Scoped to this activity, so the same instance is returned across configuration changes.
        return ViewModelProvider(this)[GoodsDetailViewModel::class.java]
    }
}
