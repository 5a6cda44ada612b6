/*
 * Shows the coach's application status page. Its action button reopens the entry form and finishes
 * this screen. Because the entry form does the same in reverse after a successful submit, the two
 * pages replace each other instead of stacking.
 */
package com.valsarex.coach.mine

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.CoachStatusBinding
import org.jetbrains.anko.startActivity

class CoachStatusActivity: BaseActivity<CoachStatusBinding,CoachStatusViewModel>() {

    companion object {

        /**
         * 页面跳转操作
         */
        @JvmStatic
        fun navigate(activity: Activity) {
            activity.startActivity<CoachStatusActivity>()
        }

        /**
         * 页面跳转操作
         */
        @JvmStatic
        fun navigate(fragment: Fragment) {
            fragment.activity?.let { it.startActivity<CoachStatusActivity>() }
        }
    }
    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar,true)

        // Finishing here keeps only one of the two pages in the back stack.
        mBinding.actionButton.setOnClickListener {
            CoachEnterActivity.navigate(this)
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_coach_status

    override fun getViewModel(): CoachStatusViewModel = ViewModelProvider(this).get(CoachStatusViewModel::class.java)
}
