/*
 * Shows the payment page for an appointment and hands payment to either the Alipay SDK or the
 * WeChat Pay SDK, depending on the selected tab in PayViewModel. The order number arrives as an
 * intent extra and is stored on the view model, whose appointmentDetail, config and cancelled
 * LiveData drive the buttons. A successful payment by either route posts a MineHelper event, opens
 * AppointDetailActivity for the same order and closes this page. Cancelling the appointment closes
 * the page through the cancelled observer.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.PayBinding
import com.valsarex.coach.model.PayResult
import com.valsarex.coach.train.MapActivity
import com.valsarex.coach.wxapi.PayResultCallback
import com.valsarex.coach.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class PayActivity : BaseActivity<PayBinding, PayViewModel>() {
    companion object {
        const val ORDER_NO = "ORDER_NO"
    }

    /**
     * Shared error handler for the Alipay subscription that shows the throwable's message as a
     * short toast.
     */
    private object ErrorToastConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            com.blankj.utilcode.util.ToastUtils.showShort(t.message)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay
    }

    override fun getViewModel(): PayViewModel {
        return ViewModelProvider(this)[PayViewModel::class.java]
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty order number rather than null.
        mViewModel.orderNo = intent.getStringExtra(ORDER_NO) ?: ""
        initToolBar(mBinding.toolbar, true)
        mBinding.titleBar.btnCall.setOnClickListener {
            // Calls the configured office phone once config has loaded; otherwise it tells the
            // user no service number is available.
            mViewModel.config?.run {
                call(office_phone)
            } ?: kotlin.run {
                com.blankj.utilcode.util.ToastUtils.showShort("暂无客服电话")
            }
        }
        mBinding.titleBar.btnLocation.setOnClickListener {
            // Does nothing until the appointment detail has loaded.
            val training = mViewModel.appointmentDetail.value?.appointment?.training ?: return@setOnClickListener
            MapActivity.start(this, training.coordinates, training.organizer, training.address)
        }
        // This button starts payment, while confirmButton below asks for confirmation and then
        // cancels the appointment.
        mBinding.cancelButton.setOnClickListener {
            submitPayment()
        }
        mBinding.confirmButton.setOnClickListener {
            alert {
                message = "确认取消当前预约？"
                positiveButton(android.R.string.yes) { mViewModel.cancelAppointment() }
                negativeButton(android.R.string.no) {}
            }.show()
        }
        // Any emitted value closes the page
        mViewModel.cancelled.observe(this, Observer {
            it?.let {
                finish()
            }
        })
    }

    /**
     * Only shows a toast if the appointment detail has not loaded yet; tab 1 pays with Alipay, tab
     * 2 with WeChat, and any other tab value does nothing.
     */
    private fun submitPayment() {
        mViewModel.appointmentDetail.value?.also { detail ->
            when (mViewModel.selectedTab.value) {
                1 -> {
                    // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and
                    // the result is handled back on the main thread.
                    io.reactivex.Single.create(io.reactivex.SingleOnSubscribe<PayResult> { emitter ->
                        val alipay = PayTask(this)
                        val result = alipay.payV2(detail.payment.alipay, true)
                        emitter.onSuccess(PayResult(result))
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(io.reactivex.functions.Consumer<PayResult> { payResult ->
                                if (payResult.resultStatus == "9000") {
                                    // Reached only when resultStatus is "9000"; any other status
                                    // is logged and its memo shown as a toast instead.
                                    org.greenrobot.eventbus.EventBus.getDefault().post(MineHelper())
                                    startActivity<AppointDetailActivity>(ORDER_NO to detail.appointment.order_no)
                                    finish()
                                } else {
                                    com.blankj.utilcode.util.LogUtils.d(payResult)
                                    com.blankj.utilcode.util.ToastUtils.showShort(payResult.memo)
                                }
                            }, ErrorToastConsumer)
                }
                2 -> {
                    // The callback is registered before the request is sent because the WeChat
                    // result arrives later through WXPayEntryActivity; a failure leaves the page
                    // open without any message.
                    WXPayEntryActivity.setCallback(object : PayResultCallback {
                        override fun onPaySuccess() {
                            com.blankj.utilcode.util.LogUtils.d("微信成功回调")
                            org.greenrobot.eventbus.EventBus.getDefault().post(MineHelper())
                            startActivity<AppointDetailActivity>(ORDER_NO to detail.appointment.order_no)
                            finish()
                        }

                        override fun onPayFailure() {}
                    })
                    detail.payment.wx.run {
                        // Every PayReq field is copied from the server-provided wx payment object,
                        // and the app is registered under the same appid before sending.
                        WXPayEntryActivity.setAppId(appid)
                            val api = WXAPIFactory.createWXAPI(this@PayActivity, appid)
                            api.registerApp(appid)
                            val request =  PayReq()
                            request.appId = appid
                            request.partnerId = partnerid
                            request.prepayId = prepayid
                            request.packageValue = `package`
                            request.nonceStr = noncestr
                            request.timeStamp = timestamp
                            request.sign = sign
                            api.sendReq(request)
                    }
                }
            }
        } ?: kotlin.run {
            com.blankj.utilcode.util.ToastUtils.showShort("未获取到订单信息，请稍后重试～")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's timer so it does not keep running after this page is gone.
        mViewModel.timerDisposable?.dispose()
    }
}
