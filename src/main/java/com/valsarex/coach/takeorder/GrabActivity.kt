/*
 * Shows the order-grabbing screen for one date and time, reading date, time and schedules from the
 * launching intent into GrabViewModel. It wires four filter panels, at most one of them open at a
 * time, and reacts to the view model's LiveData. Status changes drive the dialogs: a
 * non-cancelable progress dialog, then a success or failure dialog that scheduleDismiss closes
 * after three seconds. Tapping the title opens SelectCityActivity for a result, and
 * onActivityResult pushes the chosen city and its config entry back into the view model.
 */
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
import com.valsarex.coach.binding.GrabFailureDialogBinding
import com.valsarex.coach.binding.DialogGrabSuccessBinding
import com.valsarex.coach.binding.DialogGrabbingBinding
import com.valsarex.coach.binding.GrabOrderBinding
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.Pair

class GrabActivity : BaseActivity<GrabOrderBinding, GrabViewModel>() {

    /**
     * Intent extra keys read in initViews; REQUEST_CITY_CODE must match the check in
     * onActivityResult.
     */
    companion object {
        const val DATE = "DATE"
        const val TIME = "TIME"
        const val SCHEDULES = "SCHEDULES"
        const val REQUEST_CITY_CODE = 48
    }

    /**
     * Holds the single pending dismissal timer, shared by scheduleDismiss and onDestroy.
     */
    var disposable: io.reactivex.disposables.Disposable? = null

    /**
     * Built lazily on first access; not cancelable, so it stays up until a status of 1 or 2
     * arrives or the activity is destroyed.
     */
    private val grabingDialog: AlertDialog by lazy {
        val grabingBinding = DialogGrabbingBinding.inflate(LayoutInflater.from(this))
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
        val failureBinding = GrabFailureDialogBinding.inflate(LayoutInflater.from(this))
        AlertDialog.Builder(this).create().apply {
            setView(failureBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // Closes the result dialog three seconds after it was shown.
    @SuppressLint("CheckResult")
    private fun scheduleDismiss(success: Boolean) {
        // Cancels an earlier pending dismissal first, so a quick second result of the same kind is
        // not closed early by the older callback. The other result dialog is closed now, since its
        // own pending dismissal is cancelled here.
        if (success) failureDialog.dismiss() else successDialog.dismiss()
        disposable?.dispose()
        disposable = Single.timer(3L, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                // Releases the finished timer's subscription before closing the dialog.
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
        // The !! makes DATE and TIME required extras: launching without either throws here.
        mViewModel.date = intent.getStringExtra(DATE)!!
        mViewModel.time = intent.getStringExtra(TIME)!!
        // A missing SCHEDULES extra gives an empty list instead of null.
        mViewModel.schedules = intent.getParcelableArrayListExtra(SCHEDULES) ?: emptyList()
        // Keeps the date text after its first dash, so a date of form X-Y-Z with time T gives the
        // title "Y-Z T".
        mViewModel.titleData.value = mViewModel.date.substringAfter("-") + " " + mViewModel.time
        with(mBinding) {
            initToolBar(toolbar.apply { title = "" }, true)

            titleText.setOnClickListener {
                // Starts the city picker with no extras, so its ADD_COUNTRY flag reads false; the
                // answer comes back through onActivityResult.
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(
                    this@GrabActivity,
                    SelectCityActivity::class.java,
                    REQUEST_CITY_CODE,
                    arrayOf<Pair<String, Any?>>()
                )
            }

            // Each header toggles its own panel, and opening one first hides all the others, which
            // keeps at most one panel visible.
            secondFrame.setOnClickListener {
                if (fourthContainer.visibility == View.VISIBLE) {
                    fourthContainer.visibility = View.GONE
                } else {
                    hideFilters()
                    fourthContainer.visibility = View.VISIBLE
                }
            }

            thirdFrame.setOnClickListener {
                if (fifthContainer.visibility == View.VISIBLE) {
                    fifthContainer.visibility = View.GONE
                } else {
                    hideFilters()
                    fifthContainer.visibility = View.VISIBLE
                }
            }

            firstFrame.setOnClickListener {
                if (thirdContainer.visibility == View.VISIBLE) {
                    thirdContainer.visibility = View.GONE
                } else {
                    hideFilters()
                    thirdContainer.visibility = View.VISIBLE
                }
            }

            subtitleText.setOnClickListener {
                if (secondContainer.visibility == View.VISIBLE) {
                    secondContainer.visibility = View.GONE
                } else {
                    hideFilters()
                    secondContainer.visibility = View.VISIBLE
                }
            }

            // Each line view closes only its own panel; the pairs are lineZero and
            // secondContainer, lineOne and fourthContainer, lineTwo and fifthContainer, lineThree
            // and thirdContainer.
            lineZero.setOnClickListener {
                secondContainer.visibility = View.GONE
            }
            lineOne.setOnClickListener {
                fourthContainer.visibility = View.GONE
            }

            lineTwo.setOnClickListener {
                fifthContainer.visibility = View.GONE
            }

            lineThree.setOnClickListener {
                thirdContainer.visibility = View.GONE
            }

            refreshLayout.setOnRefreshListener { mViewModel.fetchSchedules() }

            with(mViewModel) {
                // Any change to a filter selection or to the title closes whichever panel is open.
                selectedPriorityData.observe(this@GrabActivity) {
                    hideFilters()
                }
                timeSlotLabelData.observe(this@GrabActivity) {
                    hideFilters()
                }

                titleData.observe(this@GrabActivity) {
                    hideFilters()
                }

                selectedTagsData.observe(this@GrabActivity) {
                    hideFilters()
                }

                // Status 0 means grabbing in progress, 1 success and 2 failure; any other value is
                // ignored.
                statusData.observe(this@GrabActivity) {
                    when (it) {
                        0 -> {
                            grabingDialog.show()
                            // The 120dp width is applied after show(), once the dialog window
                            // exists.
                            grabingDialog.window?.attributes = grabingDialog.window?.attributes?.apply {
                                width = com.blankj.utilcode.util.SizeUtils.dp2px(120f)
                            }
                        }
                        1 -> {
                            // The progress dialog is closed before its result dialog opens, so
                            // only one dialog is on screen.
                            grabingDialog.dismiss()
                            successDialog.show()
                            successDialog.window?.attributes = successDialog.window?.attributes?.apply {
                                width = com.blankj.utilcode.util.SizeUtils.dp2px(120f)
                            }
                            scheduleDismiss(true)
                        }
                        2 -> {
                            grabingDialog.dismiss()
                            failureDialog.show()
                            failureDialog.window?.attributes = failureDialog.window?.attributes?.apply {
                                width = com.blankj.utilcode.util.SizeUtils.dp2px(120f)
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
        // Only an OK result for the city request that carries data is used; any other result
        // leaves the view model unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CITY_CODE && data != null) {
            val city = data.getStringExtra(SelectCityActivity.SELECT_CITY)
            mViewModel.cityData.value = city
            // If config is null, configData is left unchanged; if it has no landmark entry for the
            // city, configData is set to null.
            mViewModel.config?.run {
                mViewModel.configData.value = landmark[city]
            }
        }
    }

    /**
     * Closes all four filter panels; called before any panel opens and whenever a filter value
     * changes.
     */
    private fun hideFilters() {
        with(mBinding) {
            thirdContainer.visibility = View.GONE
            fourthContainer.visibility = View.GONE
            fifthContainer.visibility = View.GONE
            secondContainer.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Closes the progress dialog before the activity goes away, and the pending timer is
        // disposed so its callback cannot run after destruction.
        grabingDialog.dismiss()
        super.onDestroy()
        disposable?.dispose()
    }

    override fun getViewModel(): GrabViewModel = ViewModelProvider(this).get(GrabViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_grab
}
