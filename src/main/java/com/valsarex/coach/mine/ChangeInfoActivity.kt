/*
 * Hosts the change-info screen: it supplies the layout, sets up the toolbar, and obtains a
 * ChangeInfoViewModel through ViewModelProvider so it survives configuration changes.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityChangeInfoBinding

class ChangeInfoActivity : BaseActivity<ActivityChangeInfoBinding, ChangeInfoViewModel>() {
    override fun getLayoutId() = R.layout.activity_change_info

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
    }

    override fun getViewModel(): ChangeInfoViewModel {
        return ViewModelProvider(this)[ChangeInfoViewModel::class.java]
    }

}
