/*
 * Shows an order screen for a training course, keeps the displayed price and discount in step with
 * the points-agreement flag, and pays for the appointment the view model creates. initViews loads
 * the TrainDetailBean from the TRAIN extra into the view model and wires the buttons and LiveData
 * observers. The pay button calls submitOrder, and the resulting appointment reaches
 * PaymentObserver through appointResult. A pending appointment is paid through Alipay on an io
 * thread or through WeChat Pay, depending on the view model's count value. Success opens
 * AppointDetailActivity and failure opens PayActivity; both pass the order number and finish this
 * activity.
 */
package com.valsarex.coach.train

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityOrderBinding
import com.valsarex.coach.mine.AppointDetailActivity
import com.valsarex.coach.mine.PayActivity
import com.valsarex.coach.model.AddAppointmentBean
import com.valsarex.coach.model.AppointmentState
import com.valsarex.coach.model.PayResult
import com.valsarex.coach.model.TrainDetailBean
import com.valsarex.coach.wxapi.PayResultCallback
import com.valsarex.coach.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity
import java.text.DecimalFormat

class OrderActivity : BaseActivity<ActivityOrderBinding, OrderViewModel>() {

    /**
     * Wraps the Alipay payV2 call, which blocks until the payment ends, so it can run off the main
     * thread; it uses the order string in the appointment's payment data.
     */
    class AlipayPayEmitter(
        private val bean: AddAppointmentBean,
        private val observer: PaymentObserver
    ) : SingleOnSubscribe<PayResult> {
        override fun subscribe(emitter: SingleEmitter<PayResult>) {
            val payV2 = PayTask(observer.activity).payV2(bean.payment.alipay, true)
            val payResult = PayResult(payV2)
            emitter.onSuccess(payResult)
        }
    }

    class AlipayResultConsumer(
        private val bean: AddAppointmentBean,
        private val observer: PaymentObserver
    ) : Consumer<PayResult> {
        override fun accept(result: PayResult) {
            // Only resultStatus "9000" counts as success; any other status logs the result, toasts
            // its memo, and opens PayActivity for the same order.
            if (result.resultStatus == "9000") {
                observer.activity.startActivity<AppointDetailActivity>(
                    "ORDER_NO" to bean.appointment.order_no
                )
                observer.activity.finish()
            } else {
                LogUtils.d(result)
                ToastUtils.showShort(result.memo)

                observer.activity.startActivity<PayActivity>(
                    "ORDER_NO" to bean.appointment.order_no
                )
                observer.activity.finish()
            }
        }
    }

    /**
     * A single instance is shared through ERROR_HANDLER; an error from the Alipay Single only
     * shows its message, so no navigation happens and this activity stays open.
     */
    class ToastErrorConsumer : Consumer<Throwable> {
        companion object {
            val ERROR_HANDLER = ToastErrorConsumer()
        }

        override fun accept(t: Throwable) {
            ToastUtils.showShort(t.message)
        }
    }

    /**
     * Receives the WeChat Pay outcome later through WXPayEntryActivity; both outcomes finish this
     * activity after navigating with the order number.
     */
    class WeChatPayCallback(
        private val bean: AddAppointmentBean,
        private val observer: PaymentObserver
    ) : PayResultCallback {
        override fun onPayFailure() {
            observer.activity.startActivity<PayActivity>(
                "ORDER_NO" to bean.appointment.order_no
            )
            observer.activity.finish()
        }

        override fun onPaySuccess() {
            LogUtils.d("微信成功回调")
            observer.activity.startActivity<AppointDetailActivity>(
                "ORDER_NO" to bean.appointment.order_no
            )
            observer.activity.finish()
        }
    }

    companion object {
        const val TRAIN = "TRAIN"
    }

    override fun getLayoutId() = R.layout.activity_order

    override fun getViewModel(): OrderViewModel =
        ViewModelProvider(this).get(OrderViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        val train = mViewModel.trainDetail
        // The activity must be started with a TrainDetailBean under TRAIN, or the !! on the next
        // line throws.
        val trainDetail: TrainDetailBean? = intent.getParcelableExtra(TRAIN)
        // The price starts at the full showPrice until the agreement flag changes it.
        mViewModel.priceText.value = trainDetail!!.showPrice
        train.value = trainDetail

        initToolBar(mBinding.toolbar, true)

        mBinding.btnPay.setOnClickListener {
            mViewModel.submitOrder()
        }

        mBinding.trainDetailItem.imageView.setOnClickListener {
            // Without a loaded config there is no office_phone, so a toast is shown instead of
            // dialing.
            if (mViewModel.config == null) {
                ToastUtils.showShort("暂无客服电话")
                return@setOnClickListener
            }
            call(mViewModel.config!!.office_phone)
        }

        mBinding.trainDetailItem.btnNavigate.setOnClickListener {
            mViewModel.trainDetail.value!!.run {
                MapActivity.start(
                    this@OrderActivity,
                    this.coordinates,
                    this.organizer,
                    this.address
                )
            }
        }

        // A true pointsFailed closes the screen; false or null leaves it open.
        mViewModel.pointsFailed.observe(this, Observer {
            if (it == true) {
                finish()
            }
        })

        mViewModel.agreed.observe(this, Observer {
            // A null flag is ignored, so the price text keeps its current value.
            if (it == null)
                return@Observer
            val trainDetailBean = mViewModel.trainDetail.value!!
            // Courses that require points cannot be switched back to full price
            if (trainDetailBean.mustUsePoints && !it) {
                // Setting the flag back to true fires this observer again with true, which then
                // shows the points price.
                mViewModel.agreed.value = true
                ToastUtils.showShort("当前培训课程必须使用积分抵扣")
                return@Observer
            }
            // Example: price 200 and point_price 150, agreed with enough points, gives "¥150.00"
            // here and "-¥50.00" below; without enough points, or when not agreed, the full
            // showPrice and "-¥0.00" are shown.
            mViewModel.priceText.value = if (it) {
                if (mViewModel.pointsEnough.value!!) {
                    "¥" + DecimalFormat("0.00").format(trainDetailBean.point_price)
                } else {
                    mViewModel.trainDetail.value!!.showPrice
                }
            } else {
                mViewModel.trainDetail.value!!.showPrice
            }

            mViewModel.message.value = if (it) {
                if (mViewModel.pointsEnough.value!!) {
                    "-¥" + DecimalFormat("0.00").format(trainDetailBean.price - trainDetailBean.point_price)
                } else {
                    "-¥0.00"
                }
            } else {
                "-¥0.00"
            }
        })

        // Each new value in appointResult starts the payment handling below.
        mViewModel.appointResult.observe(this, PaymentObserver(this))
    }

    /**
     * Holds the activity so the payment helpers can navigate from it and finish it.
     */
    class PaymentObserver(val activity: OrderActivity) : Observer<AddAppointmentBean> {
        override fun onChanged(t: AddAppointmentBean) {
            t?.let { bean ->
                if (bean.appointment.status == AppointmentState.PENDING.state) {
                    // 1: Alipay, 2: WeChat Pay
                    when (activity.mViewModel.count.value) {
                        // The Single subscribes on Schedulers.io for the blocking call and
                        // delivers the result on the main thread, where navigation happens. Values
                        // other than 1 and 2 start no payment.
                        1 -> {
                            Single.create(AlipayPayEmitter(bean, this))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    AlipayResultConsumer(bean, this),
                                    ToastErrorConsumer.ERROR_HANDLER
                                )
                        }
                        2 -> {
                            // The callback and app id are set before the request is sent, so
                            // WXPayEntryActivity can route the result when it arrives.
                            WXPayEntryActivity.setCallback(WeChatPayCallback(bean, this))
                            bean.payment.wx.run {
                                WXPayEntryActivity.setAppId(appid)
                                // The API is created and registered with the same appid that goes
                                // into the request.
                                val msgApi = WXAPIFactory.createWXAPI(activity, appid)
                                msgApi.registerApp(appid)
                                val request = PayReq()
                                request.appId = appid
                                request.partnerId = partnerid
                                request.prepayId = prepayid
                                request.packageValue = `package`
                                request.nonceStr = noncestr
                                request.timeStamp = timestamp
                                request.sign = sign
                                // The fields are copied from the server's wx payment data, and
                                // sendReq hands them to WeChat; the result comes back through
                                // WeChatPayCallback.
                                msgApi.sendReq(request)
                            }
                        }
                    }
                } else {
                    // Any status other than PENDING needs no payment, so the detail screen opens
                    // at once.
                    activity.startActivity<AppointDetailActivity>(
                        "ORDER_NO" to bean.appointment.order_no
                    )
                    activity.finish()
                }
            }
        }
    }
}
