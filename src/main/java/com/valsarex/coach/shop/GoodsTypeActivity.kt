/*
 * Shows a goods category screen: the Home passed in the intent is stored in the view model, then a
 * RecommendFragment is placed into the fl_recommend container, built with the first argument 1 and
 * that Home's id.
 */
package com.valsarex.coach.shop

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityGoodsTypeBinding
import com.valsarex.coach.model.Home

class GoodsTypeActivity : BaseActivity<ActivityGoodsTypeBinding, GoodsTypeViewModel>() {
    companion object {
        const val HOME = "HOME"
    }

    override fun getViewModel(): GoodsTypeViewModel {
        return ViewModelProvider(this)[GoodsTypeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_type
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val home = intent.getParcelableExtra<Home>(HOME)
        // Only a present extra is stored; the fragment below reads home.value with !!, so this
        // screen expects the HOME extra to be supplied.
        if (null != home) {
            mViewModel.home.value = home
        }
        initToolBar(mBinding.toolbar, true)
        with(mBinding) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_recommend,
                    RecommendFragment.newInstance(1, mViewModel.home.value!!.id)
                )
                .commit()
        }
    }

}
