/*
 * Shows the fitness recommendation screen and closes it once the view model's inviteStatus turns
 * true.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.RecommendFitnessBinding

class RecommendFitnessActivity : BaseActivity<RecommendFitnessBinding, RecommendFitnessVM>() {
    override fun getViewModel(): RecommendFitnessVM {
        return ViewModelProvider(this).get(RecommendFitnessVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_fitness
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        mViewModel.inviteStatus.observe(this) {
            // The comparison with true handles a nullable Boolean, so null or false keep the
            // screen open.
            if (it == true){
                finish()
            }
        }
    }

}
