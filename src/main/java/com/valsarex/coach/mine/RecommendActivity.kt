/*
 * Sets up the recommendation hub screen, which has two tappable panels. The top panel opens the
 * coach recommendation screen and the bottom panel opens the fitness recommendation screen.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityTwoPaneBinding
import org.jetbrains.anko.startActivity

class RecommendActivity : BaseActivity<ActivityTwoPaneBinding, RecommendViewModel>() {
    /**
     * ViewModelProvider keeps one RecommendViewModel for this activity across configuration
     * changes.
     */
    override fun getViewModel(): RecommendViewModel =
        ViewModelProvider(this).get(RecommendViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_recommend

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        // Each tap starts a new activity through Anko's startActivity with no extras.
        mBinding.topLayout.setOnClickListener { startActivity<RecommendCoachActivity>() }
        mBinding.bottomLayout.setOnClickListener { startActivity<RecommendFitnessActivity>() }
    }
}
