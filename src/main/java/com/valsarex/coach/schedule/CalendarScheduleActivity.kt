/*
 * Lays out one week of released schedules as images over a calendar grid, with a course detail
 * dialog. The view model's schedules LiveData drives ScheduleListObserver, which clears old images
 * and places two stacked images per schedule in the container. Their size and position come from
 * the grid's first cell, so that cell must already be laid out. Week days and month arrive as
 * intent extras and are set on the view model before the title is read and the observer is
 * attached.
 */
package com.valsarex.coach.schedule

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.OnDismissListener
import com.valsarex.coach.binding.CalendarScheduleBinding
import com.valsarex.coach.binding.CourseDetailDialogBinding
import com.valsarex.coach.model.ScheduleBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日程管理日历样式布局
 */
class CalendarScheduleActivity : BaseActivity<CalendarScheduleBinding, CalendarScheduleViewModel>() {

    /**
     * Opens a dialog bound to the schedule; the binding's dismiss listener closes it, and both
     * images of a schedule call this on click.
     */
    fun showCourseDetail(bean: ScheduleBean) {
        val dialog = AlertDialog.Builder(this).create()
        val window = dialog.window
        val dialogBinding = CourseDetailDialogBinding.inflate(LayoutInflater.from(this))
        dialogBinding.setSchedule(bean)

        dialogBinding.setDismissListener(object : OnDismissListener {
            override fun onDismiss() {
                dialog.dismiss()
            }
        })
        dialog.setView(dialogBinding.root)
        // The transparent window background lets the dialog layout's own background show instead
        // of the default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The width is changed after show(), to 70% of the screen width. The height keeps the
        // window's own value.
        window?.let {
            val lp = it.attributes
            lp.width = (0.7 * com.blankj.utilcode.util.ScreenUtils.getScreenWidth()).toInt()
            it.attributes = lp
        }
    }

    inner class ScheduleListObserver : Observer<List<ScheduleBean>> {
        /**
         * Each new list replaces the whole drawing: old images are removed first, then one course
         * image and one store image are added per schedule.
         */
        override fun onChanged(list: List<ScheduleBean>) {
            if (list == null) return
            //清除数据
            cleanSchedules()
            val startIndex = 0
            val layoutManager = mBinding.calendarList.layoutManager
            //用于计算日程位置
            val firstCell = layoutManager?.findViewByPosition(startIndex)

            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY

            // If the grid has not laid out its first cell yet, nothing is drawn for this list.
            if (firstCell != null) {
                for (bean in list) {
                    // Times are read as "yyyy-MM-dd HH:mm"; the first colon is the time's, so
                    // substringAfter(":") yields the minutes.
                    val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(bean.class_start_time)
                    calendar.time = day
                    val week = calendar.get(Calendar.DAY_OF_WEEK)

                    // Duration in hours times cell height, so one cell is one hour: 09:30 to 11:00
                    // gives (11 - 9) + (0 - 30) / 60 = 1.5 cells.
                    val h = ((bean.class_end_time.substringAfter(" ").substringBefore(":").toFloat() - bean.class_start_time.substringAfter(" ").substringBefore(":").toFloat()) +
                            (bean.class_end_time.substringAfter(":").toFloat() - bean.class_start_time.substringAfter(":").toFloat()) / 60) * firstCell.height

                    // Halved because the course image and the store image are stacked within the
                    // schedule's time span.
                    val itemHeight = h.toInt() / 2
                    val itemWidth = firstCell.width

                    //课程
                    val lp = FrameLayout.LayoutParams(firstCell.width - com.blankj.utilcode.util.SizeUtils.dp2px(2f), itemHeight)
                    // Monday-first columns: DAY_OF_WEEK Sunday (1) goes to column 6, other days to
                    // DAY_OF_WEEK minus MONDAY (2), so Wednesday (4) is column 2.
                    lp.marginStart = itemWidth * (if (week == 1) 6 else week - calendar.firstDayOfWeek) + com.blankj.utilcode.util.SizeUtils.dp2px(2f)
                    // Rows start at hour 7: a 09:30 start gives (9 - 7 + 0.5) = 2.5 cell heights
                    // from the top.
                    lp.topMargin = ((bean.class_start_time.substringAfter(" ").substringBefore(":").toFloat() - 7 + bean.class_start_time.substringAfter(":").toFloat() / 60) * firstCell.height).toInt()
                    val image = ImageView(this@CalendarScheduleActivity)
                    image.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(image).load("http://cdn.example/kecheng/${bean.course_id}.png").into(image)
                    image.setOnClickListener {
                        showCourseDetail(bean)
                    }
                    mBinding.container.addView(image, lp)

                    //门店
                    val lp2 = FrameLayout.LayoutParams(firstCell.width - com.blankj.utilcode.util.SizeUtils.dp2px(2f), itemHeight)

                    lp2.marginStart = itemWidth * (if (week == 1) 6 else week - calendar.firstDayOfWeek) + com.blankj.utilcode.util.SizeUtils.dp2px(2f)
                    // Same top as the course image plus itemHeight, so the store image sits
                    // directly under it.
                    lp2.topMargin = ((bean.class_start_time.substringAfter(" ").substringBefore(":").toFloat() - 7 + bean.class_start_time.substringAfter(":").toFloat() / 60) * firstCell.height + itemHeight).toInt()

                    val image2 = ImageView(this@CalendarScheduleActivity)
                    image2.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(image2).load("http://cdn.example/mendian/${bean.store.id}.png").into(image2)
                    image2.setOnClickListener {
                        showCourseDetail(bean)
                    }
                    mBinding.container.addView(image2, lp2)
                }
            }
        }

        /**
         * 清除数据
         */
        private fun cleanSchedules() {
            // Walks backwards so removing a child does not shift the indexes still to be visited.
            for (index in mBinding.container.childCount - 1 downTo 0) {
                val childAt = mBinding.container.getChildAt(index)
                // The RecyclerView is the grid itself and is kept; everything else is a schedule
                // image.
                if (childAt !is RecyclerView) {
                    mBinding.container.removeView(childAt)
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Falls back to an empty list when the extra is missing, which getTitleText and
        // loadSchedules treat as nothing to show.
        mViewModel.weekDays.value = intent.getParcelableArrayListExtra(WEEK_DAYS) ?: emptyList()
        mViewModel.month.value = intent.getStringExtra(MONTH)
        val mToolbar = mBinding.toolbar
        mToolbar.title = mViewModel.getTitleText()
        initToolBar(mToolbar, true)
        // Schedule images depend on grid cells existing, so drawing happens only when schedules
        // change, after this point.
        mViewModel.schedules.observe(this, ScheduleListObserver())
    }

    override fun getViewModel(): CalendarScheduleViewModel = ViewModelProvider(this).get(CalendarScheduleViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_calendar_schedule

    companion object {
        const val WEEK_DAYS = "WEEK_DAYS"
        const val MONTH = "MONTH"
    }
}
