/*
 * Shows the detail of one appointment, identified by the ORDER_NO extra. From here the user can
 * call customer service, open the training location on a map, cancel, check in, or open the
 * after-class feedback page. Button handlers call into AppointDetailViewModel, and its LiveData
 * results drive navigation: a cancel result closes the screen, while check-in success and check-in
 * error both open SignActivity for a result. When SignActivity returns RESULT_OK, the detail is
 * reloaded.
 */
package com.valsarex.coach.mine

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityAppointDetailBinding
import com.valsarex.coach.home.WebUrlActivity
import com.valsarex.coach.schedule.SignActivity
import com.valsarex.coach.train.MapActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

class AppointDetailActivity : BaseActivity<ActivityAppointDetailBinding, AppointDetailViewModel>() {

    companion object {
        const val ORDER_NO = "ORDER_NO"
        /**
         * Request code passed to SignActivity and matched in onActivityResult.
         */
        const val REQUEST_CODE_SIGN = 102
    }

    override fun getLayoutId(): Int = R.layout.activity_appoint_detail

    override fun getViewModel(): AppointDetailViewModel = ViewModelProvider(this)[AppointDetailViewModel::class.java]

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra leaves appointId as an empty string rather than null.
        mViewModel.appointId = getIntent().getStringExtra(ORDER_NO) ?: ""
        initToolBar(mBinding.toolbar, true)

        mBinding.contentLayout.btnCall.setOnClickListener {
            // Without a config, a toast is shown instead of dialing.
            if (mViewModel.config == null) {
                ToastUtils.showShort("暂无客服电话")
            } else {
                call(mViewModel.config!!.office_phone)
            }
        }

        mBinding.contentLayout.btnLocation.setOnClickListener {
            // Does nothing until detailLiveData has a value.
            val training = mViewModel.detailLiveData.value?.appointment?.training ?: return@setOnClickListener
            MapActivity.start(this@AppointDetailActivity, training.coordinates, training.organizer, training.address)
        }

        mBinding.btnCancel.setOnClickListener {
            alert {
                message = """确认${mViewModel.detailLiveData.value!!.appointment.cancelText}？"""
                yesButton {
                    mViewModel.cancelAppoint()
                }
                noButton { }
            }.show()
        }

        mBinding.btnAction.setOnClickListener {
            alert {
                message = "确认签到"
                yesButton {
                    mViewModel.checkIn()
                }
                noButton { }
            }.show()
        }

        mBinding.btnConfirm.setOnClickListener {
            // A missing survey URL passes an empty string to WebUrlActivity.
            WebUrlActivity.navigate(this@AppointDetailActivity, "课后反馈", mViewModel.detailLiveData.value?.appointment?.survey ?: "")
        }

        // Only a non-null value closes the screen.
        mViewModel.cancelSuccessLiveData.observe(this, Observer {
            it?.let {
                finish()
            }
        })

        // Success passes true with the observed value, and error passes false with the error
        // message. Both reuse buildSignModel and REQUEST_CODE_SIGN so the return can be matched in
        // onActivityResult.
        mViewModel.signLiveData.observe(this, Observer {
            SignActivity.navigate(this, REQUEST_CODE_SIGN, true, null, mViewModel.buildSignModel(), it)
        })

        mViewModel.errorLiveData.observe(this, Observer {
            SignActivity.navigate(this, REQUEST_CODE_SIGN, false, it.message, mViewModel.buildSignModel(), null)
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQUEST_CODE_SIGN -> {
                    mViewModel.loadDetail()
                }
            }
        }
    }
}
