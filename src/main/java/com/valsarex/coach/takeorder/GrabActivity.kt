package com.valsarex.coach.takeorder

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.DialogGrabFailureBinding
import com.valsarex.coach.binding.DialogGrabSuccessBinding
import com.valsarex.coach.binding.DialogGrabingBinding
import com.valsarex.coach.binding.GrabOrderBinding
import h.a.b0.f_2
import h.a.u
import java.util.concurrent.TimeUnit
import kotlin.Pair

class GrabActivity : BaseActivity<GrabOrderBinding, GrabViewModel>() {

    companion object {
        const val DATE = "DATE"
        const val TIME = "TIME"
        const val SCHEDULES = "SCHEDULES"
        const val REQUEST_CITY_CODE = 48
    }

    /**
     * Holds the single pending dismissal, so a newer result or onDestroy can cancel it.
     */
    var disposable: h.a.z.b? = null

    /**
     * Not cancelable, so back or an outside touch cannot close it; only status 1 or 2 dismisses
     * it.
     */
    private val grabingDialog: AlertDialog by lazy {
        val grabingBinding = DialogGrabingBinding.inflate(LayoutInflater.from(this))
        AlertDialog.Builder(this).create().apply {
            setView(grabingBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
    }

    private val successDialog: AlertDialog by lazy {
        val successBinding = DialogGrabSuccessBinding.inflate(LayoutInflater.from(this))
        AlertDialog.Builder(this).create().apply {
            setView(successBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private val failureDialog: AlertDialog by lazy {
        val failureBinding = DialogGrabFailureBinding.inflate(LayoutInflater.from(this))
        AlertDialog.Builder(this).create().apply {
            setView(failureBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // Closes the result dialog three seconds after it was shown.
    @SuppressLint("CheckResult")
    private fun scheduleDismiss(success: Boolean) {
        // Cancels an earlier pending dismissal first, so a quick second result of the same kind is
        // not closed early by the older callback.
        disposable?.dispose()
        disposable = u.a(3L, TimeUnit.SECONDS)
            .a(io.reactivex.android.b.a.a())
            .a(f_2 {
                disposable?.dispose()
                if (success) {
                    successDialog.dismiss()
                } else {
                    failureDialog.dismiss()
                }
            }, ErrorIgnoreConsumer)
    }

    @SuppressLint("CheckResult")
    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.date = intent.getStringExtra(DATE)
        mViewModel.time = intent.getStringExtra(TIME)
        mViewModel.schedules = intent.getParcelableArrayListExtra(SCHEDULES) ?: emptyList()
        // Keeps only the text after the first "-" of the date, e.g. "a-b-c" plus time "t" gives
        // "b-c t"; a date without "-" is kept whole.
        mViewModel.titleData.b(mViewModel.date.substringAfter("-") + " " + mViewModel.time)
        with(mBinding) {
            // The toolbar's own title is blanked.
            initToolBar(toolbar.apply { title = "" }, true)

            titleText.setOnClickListener {
                org.jetbrains.anko.d.a.a(
                    this@GrabActivity,
                    SelectCityActivity::class.java,
                    REQUEST_CITY_CODE,
                    arrayOf<Pair<String, Any?>>()
                )
            }

            // Each header toggles its own panel; opening one hides the rest first, so at most one
            // panel shows at a time.
            secondFrame.setOnClickListener {
                if (llSort.visibility == View.VISIBLE) {
                    llSort.visibility = View.GONE
                } else {
                    hideFilters()
                    llSort.visibility = View.VISIBLE
                }
            }

            thirdFrame.setOnClickListener {
                if (llTimeSlot.visibility == View.VISIBLE) {
                    llTimeSlot.visibility = View.GONE
                } else {
                    hideFilters()
                    llTimeSlot.visibility = View.VISIBLE
                }
            }

            firstFrame.setOnClickListener {
                if (llShopArea.visibility == View.VISIBLE) {
                    llShopArea.visibility = View.GONE
                } else {
                    hideFilters()
                    llShopArea.visibility = View.VISIBLE
                }
            }

            subtitleText.setOnClickListener {
                if (llHourSlot.visibility == View.VISIBLE) {
                    llHourSlot.visibility = View.GONE
                } else {
                    hideFilters()
                    llHourSlot.visibility = View.VISIBLE
                }
            }

            // These lines close only their own panel, leaving the others as they are.
            lineZero.setOnClickListener {
                llHourSlot.visibility = View.GONE
            }
            lineOne.setOnClickListener {
                llSort.visibility = View.GONE
            }

            lineTwo.setOnClickListener {
                llTimeSlot.visibility = View.GONE
            }

            lineThree.setOnClickListener {
                llShopArea.visibility = View.GONE
            }

            refreshLayout.setOnRefreshListener { mViewModel.fetchSchedules() }

            with(mViewModel) {
                // A change to priority, time slot, title or tags closes every open panel.
                selectedPriorityData.a(this@GrabActivity) {
                    hideFilters()
                }
                timeSlotLabelData.a(this@GrabActivity) {
                    hideFilters()
                }

                titleData.a(this@GrabActivity) {
                    hideFilters()
                }

                selectedTagsData.a(this@GrabActivity) {
                    hideFilters()
                }

                // 0 shows the blocking dialog; 1 and 2 replace it with the success or failure
                // dialog, which then closes itself.
                statusData.a(this@GrabActivity) {
                    when (it) {
                        0 -> {
                            grabingDialog.show()
                            // Width is set after show(), on the window the shown dialog uses.
                            grabingDialog.window?.attributes = grabingDialog.window?.attributes?.apply {
                                width = com.blankj.utilcode.util.e.a(120f)
                            }
                        }
                        1 -> {
                            grabingDialog.dismiss()
                            successDialog.show()
                            successDialog.window?.attributes = successDialog.window?.attributes?.apply {
                                width = com.blankj.utilcode.util.e.a(120f)
                            }
                            scheduleDismiss(true)
                        }
                        2 -> {
                            grabingDialog.dismiss()
                            failureDialog.show()
                            failureDialog.window?.attributes = failureDialog.window?.attributes?.apply {
                                width = com.blankj.utilcode.util.e.a(120f)
                            }
                            scheduleDismiss(false)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed city pick for this request is applied; a cancel leaves city and config
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CITY_CODE && data != null) {
            val city = data.getStringExtra(SelectCityActivity.SELECT_CITY)
            mViewModel.cityData.b(city)
            // Without a loaded config only the city changes.
            mViewModel.config?.run {
                mViewModel.configData.b(landmark[city])
            }
        }
    }

    private fun hideFilters() {
        with(mBinding) {
            llShopArea.visibility = View.GONE
            llSort.visibility = View.GONE
            llTimeSlot.visibility = View.GONE
            llHourSlot.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending dismissal so it never runs against this destroyed activity's dialogs.
        disposable?.dispose()
    }

    /**
     * ViewModelProvider(this) returns the same GrabViewModel across configuration changes for this
     * activity.
     */
    override fun getViewModel(): GrabViewModel = ViewModelProvider(this).get(GrabViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_grab
}
