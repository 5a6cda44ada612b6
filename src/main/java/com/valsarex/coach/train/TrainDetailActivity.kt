package com.valsarex.coach.train

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.h_2
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.TrainDetailBinding
import com.valsarex.coach.mine.AppointDetailActivity
import com.valsarex.coach.mine.PayActivity
import com.valsarex.coach.model.AppointStatus
import com.valsarex.coach.model.Share
import com.valsarex.coach.schedule.ShareBottomSheet
import com.valsarex.coach.utils.UserSession

class TrainDetailActivity : BaseActivity<TrainDetailBinding, TrainDetailViewModel>() {
    companion object {
        const val TRAIN_ID = "TRAIN_ID"
        fun start(context: Context?, trainId: Int) {
            context?.let {
                org.jetbrains.anko.d.a.b(it, TrainDetailActivity::class.java, arrayOf(TRAIN_ID to trainId))
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.trainId = intent.getIntExtra(TRAIN_ID, 0)
        mBinding.toolbar.initToolBar(true)
        mBinding.confirmButton.setOnClickListener {
            val detail = mViewModel.trainDetail.a()
            detail?.let {
                when {
                    it.isOver -> {
                        h_2.a("培训已结束")
                    }
                    !it.isStart -> {
                        h_2.a("还没有开始预约")
                    }
                    it.appointed != null -> {
                        if (it.appointed!!.status == AppointStatus.PENDING.status) {
                            org.jetbrains.anko.d.a.b(
                                this@TrainDetailActivity,
                                PayActivity::class.java,
                                arrayOf("ORDER_NO" to it.appointed!!.order_no)
                            )
                        } else {
                            org.jetbrains.anko.d.a.b(
                                this@TrainDetailActivity,
                                AppointDetailActivity::class.java,
                                arrayOf("ORDER_NO" to it.appointed!!.order_no)
                            )
                        }
                    }
                    it.isFinished || it.isMemberFull -> {
                        h_2.a("不能再预约了～")
                    }
                    else -> {
                        org.jetbrains.anko.d.a.b(
                            this@TrainDetailActivity,
                            OrderActivity::class.java,
                            arrayOf("TRAIN" to it)
                        )
                    }
                }
            }
        }
        mBinding.titleText.setOnClickListener {
            mViewModel.trainDetail.a()?.run {
                AppliedCoachesActivity.start(this@TrainDetailActivity, appointed_member)
            }
        }
        mBinding.contentLayout.setOnClickListener {
            mViewModel.trainDetail.a()?.apply {
                MapActivity.start(this@TrainDetailActivity, coordinates, organizer, address)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_share -> {
                mViewModel.trainDetail.a()?.let {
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
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadDetail()
    }

    override fun getLayoutId() = R.layout.activity_train_detail

    override fun getViewModel() = ViewModelProvider(this)[TrainDetailViewModel::class.java]
}
