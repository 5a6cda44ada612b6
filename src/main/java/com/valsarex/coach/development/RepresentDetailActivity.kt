/*
 * Shows one represent, passed in as a Parcelable under the REPRESENT extra, and lets the user sign
 * up for it. The bean goes into RepresentDetailVM.beanLiveData. From there, loadDetail and signUp
 * read its id.
 */
package com.valsarex.coach.development

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityRepresentDetailBinding
import com.valsarex.coach.model.RepresentBean
import com.valsarex.coach.model.RepresentStatus
import org.jetbrains.anko.startActivity

class RepresentDetailActivity : BaseActivity<ActivityRepresentDetailBinding, RepresentDetailVM>() {

    override fun getLayoutId(): Int = R.layout.activity_represent_detail

    override fun initViews(savedInstanceState: Bundle?) {
        // RepresentDetailVM.loadDetail reads this value's id with !!, so the bean must be stored
        // before the view model's initData runs.
        mViewModel.beanLiveData.value = intent.getParcelableExtra(REPRESENT)
        initToolBar(mBinding.toolbar, true)
        mBinding.signUpButton.setOnClickListener {
            // Only the OK status sends a request. After a successful sign-up the status becomes
            // DONE, so further taps do nothing.
            if (mViewModel.beanLiveData.value!!.status == RepresentStatus.OK.status) {
                mViewModel.signUp()
            }
        }
    }

    override fun getViewModel(): RepresentDetailVM = ViewModelProvider(this).get(RepresentDetailVM::class.java)

    companion object {

        const val REPRESENT = "REPRESENT"
        // A null context starts nothing.
        fun start(context: Context?, represent: RepresentBean) {
            context?.run {
                startActivity<RepresentDetailActivity>(REPRESENT to represent)
            }
        }
    }
}
