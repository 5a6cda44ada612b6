/*
 * Shows one market category: the MarketPart from the intent and a flattened list of its children
 * go into the view model, a RecommendFragment is placed below the toolbar, and clicks reported
 * through selectedPosition open TypeGoodsListActivity for the chosen child. The observer relies on
 * the view model surviving recreation, which is why a position already held at startup is skipped.
 */
package com.valsarex.coach.shop

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ProductTypeBinding
import com.valsarex.coach.model.Child
import com.valsarex.coach.model.MarketPart
import org.jetbrains.anko.startActivity

class ProductTypeActivity : BaseActivity<ProductTypeBinding, ProductTypeViewModel>() {
    companion object {
        const val PRODUCT_TYPE = "PRODUCT_TYPE"
    }

    override fun getViewModel(): ProductTypeViewModel {
        return ViewModelProvider(this)[ProductTypeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_product_type
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val marketPart = intent.getParcelableExtra<MarketPart>(PRODUCT_TYPE)
        if (null != marketPart) {
            mViewModel.marketPart.value = marketPart
            // Flatten each child together with its own children
            val childrenList = arrayListOf<Child>()
            // Only one level is flattened, with each child followed by its own children: A(a1,
            // a2), B gives A, a1, a2, B, and deeper levels are not added.
            marketPart.children.forEach { child ->
                childrenList.add(child)
                childrenList.addAll(child.children)
            }
            mViewModel.children.value = childrenList
        }
        initToolBar(mBinding.toolbar, true)

        with(mBinding) {
            // With no MarketPart the category id falls back to 0.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_recommend,
                    RecommendFragment.newInstance(2, mViewModel.marketPart.value?.category_id ?: 0)
                )
                .commit()
        }

        // A position clicked before this activity was made (kept across rotation) is not opened again.
        var skipStale = mViewModel.selectedPosition.value != null
        mViewModel.selectedPosition.observe(this, Observer { position ->
            if (skipStale) { skipStale = false; return@Observer }
            if (null != position) {
                val childList = mViewModel.children.value!!
                val title = mViewModel.marketPart.value?.name
                // The click position indexes the flattened list, so the list items must be in the
                // same order as childrenList built above.
                val child = childList[position]
                startActivity<TypeGoodsListActivity>(
                        "SELECT_CHILD" to child,
                        "CHILDREN" to mViewModel.children.value,
                        "TITLE" to title)
            }

        })
    }
}
