/*
 * Shows one training and reloads its detail from the ViewModel each time the screen resumes. The
 * train id comes from the intent extra set by start. The confirm button checks the loaded detail
 * and either shows a message or opens the payment, booking-detail or order screen. Other taps open
 * the list of applied coaches or a map, and the menu offers a share sheet. Every action does
 * nothing until a detail has loaded.
 */
package com.valsarex.coach.train

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.TrainDetailBinding3
import com.valsarex.coach.mine.AppointDetailActivity
import com.valsarex.coach.mine.PayActivity
import com.valsarex.coach.model.AppointStatus
import com.valsarex.coach.model.Share
import com.valsarex.coach.schedule.ShareBottomSheet
import com.valsarex.coach.utils.UserSession

class TrainDetailActivity : BaseActivity<TrainDetailBinding3, TrainDetailViewModel>() {
    companion object {
        const val TRAIN_ID = "TRAIN_ID"
        /**
         * A null context is ignored and nothing is started.
         */
        fun start(context: Context?, trainId: Int) {
            context?.let {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(it, TrainDetailActivity::class.java, arrayOf(TRAIN_ID to trainId))
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra gives id 0, which is then sent to the detail request.
        mViewModel.trainId = intent.getIntExtra(TRAIN_ID, 0)
        initToolBar(mBinding.toolbar, true)
        mBinding.confirmButton.setOnClickListener {
            val detail = mViewModel.trainDetail.value
            detail?.let {
                // The checks run in this order, so an existing booking still opens its screen even
                // when the training is full or finished, while a training that is over or not yet
                // open shows a message first.
                when {
                    it.isOver() -> {
                        ToastUtils.showShort("培训已结束")
                    }
                    !it.isStart() -> {
                        ToastUtils.showShort("还没有开始预约")
                    }
                    it.appointed != null -> {
                        // A pending booking goes to payment with its order number, and any other
                        // status goes to the booking detail.
                        if (it.appointed!!.status == AppointStatus.PENDING.status) {
                            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                                this@TrainDetailActivity,
                                PayActivity::class.java,
                                arrayOf("ORDER_NO" to it.appointed!!.order_no)
                            )
                        } else {
                            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                                this@TrainDetailActivity,
                                AppointDetailActivity::class.java,
                                arrayOf("ORDER_NO" to it.appointed!!.order_no)
                            )
                        }
                    }
                    // Reached only when there is no booking, and it blocks a new one.
                    it.isFinished() || it.isMemberFull() -> {
                        ToastUtils.showShort("不能再预约了～")
                    }
                    else -> {
                        // With no blocking state, the whole detail object is passed to the order
                        // screen under the key TRAIN.
                        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                            this@TrainDetailActivity,
                            OrderActivity::class.java,
                            arrayOf("TRAIN" to it)
                        )
                    }
                }
            }
        }
        mBinding.titleText.setOnClickListener {
            mViewModel.trainDetail.value?.run {
                AppliedCoachesActivity.start(this@TrainDetailActivity, appointed_member)
            }
        }
        mBinding.contentLayout.setOnClickListener {
            mViewModel.trainDetail.value?.apply {
                MapActivity.start(this@TrainDetailActivity, coordinates, organizer, address)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        // The menu is added first and the base result is returned.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_share -> {
                mViewModel.trainDetail.value?.let {
                    // The shared link includes the training id and the current session token.
                    val sheet =
                        ShareBottomSheet(
                            Share(
                                it.title,
                                it.sub_title,
                                it.cover,
                                "http://share.example/pxfx/index.html#/?id=${it.id}&token=${UserSession.instance.token}"
                            )
                        )
                    sheet.show(supportFragmentManager, "share")
                }
                // The item counts as handled even when no detail is loaded and no sheet is shown.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail is fetched again on every resume, so changes made on other screens, such as a
        // booking or payment, show when the user comes back.
        mViewModel.loadDetail()
    }

    override fun getLayoutId() = R.layout.activity_train_detail

    override fun getViewModel() = ViewModelProvider(this)[TrainDetailViewModel::class.java]
}
