/*
 * Screen for requesting leave over a start and end date-time chosen by the user, with optional
 * photos. Each time comes from a date picker followed by a time picker, and the formatted text is
 * written to the view model's startTime or endTime. Photos come from Matisse after the storage
 * permission is granted. They return through onActivityResult into selectUris, and an observer
 * copies that list into the grid adapter. The confirm button opens a dialog, and only its positive
 * answer calls onSubmitClick. The menu item opens the leave rule page.
 */
package com.valsarex.coach.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.LeaveByDateBinding
import com.valsarex.coach.databinding.ImageGridAdapter
import com.valsarex.coach.home.WebUrlActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import io.reactivex.functions.Consumer
import org.jetbrains.anko.alert
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LeaveByDateActivity : BaseActivity<LeaveByDateBinding, LeaveByDateViewModel>() {
    /**
     * Built lazily from the view model's current list on first use in initViews; later lists
     * arrive through setItems in the observer.
     */
    private val adapter: ImageGridAdapter by lazy {
        ImageGridAdapter(mViewModel.selectUris.value!!, mViewModel.maxCount,
                R.layout.item_leave_photo, R.layout.item_camera, photoClickListener, deleteListener)
    }
    private val photoClickListener = object : OnItemClickListener {
        @SuppressLint("CheckResult")
        override fun onItemClick(position: Int) {
            // Permission is requested on every click; the picker opens only when it is granted.
            RxPermissions(this@LeaveByDateActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(t: Boolean) {
                            if (t) {
                                Matisse.from(this@LeaveByDateActivity)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .maxSelectable(mViewModel.maxCount - mViewModel.selectUris.value!!.size)
                                        .gridExpectedSize(-1)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(GlideEngine())
                                        .forResult(ADD_PHOTO_CODE)
                            } else {
                                ToastUtils.showShort("需要读取sd卡的权限才能使用相册")
                            }
                        }
                    })
        }
    }
    /**
     * Removes the photo at the given adapter position; the selectUris observer then redraws the
     * grid.
     */
    private val deleteListener = object : OnTabSelectedListener {
        override fun onTabSelected(position: Int) {
            mViewModel.removePhoto(position)
        }
    }

    override fun getViewModel(): LeaveByDateViewModel {
        return ViewModelProvider(this).get(LeaveByDateViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_leave_by_date
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val toolbar = mBinding.toolbar
        initToolBar(toolbar, true)
        mBinding.confirmButton.setOnClickListener {
            // Submission happens only if the user confirms; the negative button just closes the
            // dialog.
            alert{
                message = "您是否确认请假，若请假当前时间段将无法再次接课"
                positiveButton(android.R.string.yes) {
                    mViewModel.onSubmitClick()
                }
                negativeButton(android.R.string.no) {}
            }.show()
        }
        mBinding.listFrame.setOnClickListener {
            // listFrame sets the start time (type 0) and dateFrame sets the end time (type 1).
            showDateTimePicker(0)
        }
        mBinding.dateFrame.setOnClickListener {
            showDateTimePicker(1)
        }
        mBinding.recyclerView.apply {
            // The grid has four columns.
            layoutManager = GridLayoutManager(this@LeaveByDateActivity, 4)
            adapter = this@LeaveByDateActivity.adapter
        }
        // Each change to selectUris replaces the adapter's items and redraws the whole grid.
        mViewModel.selectUris.observe(this, Observer {
            it?.let {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
        })
    }

    companion object {
        /**
         * Used only to match the picker's result in onActivityResult.
         */
        const val ADD_PHOTO_CODE = 0xb0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns early and leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            ADD_PHOTO_CODE -> {
                if (data != null) {
                    // Yields the Uris selected in the picker; they are appended to the existing
                    // ones.
                    val newUris = Matisse.obtainResult(data)
                    mViewModel.addPhotos(newUris)
                }
            }
        }
    }

    /**
     * type 0 设置开始时间，type 1 设置结束时间
     */
    private fun showDateTimePicker(type: Int) {
        // Both pickers open at the current date and time.
        val calendar = Calendar.getInstance()
        // The time picker appears only after a date is set, so dismissing the date picker changes
        // nothing.
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { p0, year, month, dayOfMonth ->
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { p0, hourOfDay, minute ->
                val calenderSubmit = Calendar.getInstance()
                // The month from DatePickerDialog is 0-based like Calendar, so it passes straight
                // through; seconds keep the current value but are not formatted.
                calenderSubmit.set(year, month, dayOfMonth, hourOfDay, minute)
                // Zero-padded 24-hour output, e.g. hour 9 and minute 7 appear as 09:07.
                val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
                val dateTime = sdf.format(calenderSubmit.time)
                if (type == 0)
                    mViewModel.startTime.value = dateTime
                else if (type == 1)
                    mViewModel.endTime.value = dateTime
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_leave_rule, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_leave_rule -> {
                // Opens the leave rules in WebUrlActivity with a fixed page title.
                WebUrlActivity.navigate(this, "请假规则", "http://fitness.example/guidelines/leave.html")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
