/*
 * Tabbed appointment screen with no state of its own, so it uses the plain BaseViewModel. It fills
 * the ViewPager with AppointmentPagerAdapter and links the tab layout to it, giving each adapter
 * page a tab.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.binding.ActivityTabsBinding

class TrainAppointActivity : BaseActivity<ActivityTabsBinding, BaseViewModel>() {

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val binding = mBinding
        initToolBar(binding.toolbar, true)
        binding.viewPager.adapter = AppointmentPagerAdapter(supportFragmentManager)
        // The adapter is assigned first so the tabs are built from its pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun getLayoutId(): Int = R.layout.activity_train_appoint

}
