/*
 * Feeds a ViewPager with one data-bound notice page per ScheduleBean. Pages are inflated on
 * demand, keyed by their root view, and all of them are rebuilt whenever the data set changes.
 */
package com.valsarex.coach.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.valsarex.coach.binding.DialogPageClassNoticeBinding
import com.valsarex.coach.model.ScheduleBean

/**
 * 课程通知弹窗的分页适配器
 */
class SchedulePagerAdapter(private var schedules: List<ScheduleBean>) :
    PagerAdapter() {
    /**
     * Only swaps the list; the caller must call notifyDataSetChanged for the pager to recount and
     * redraw.
     */
    fun setSchedules(schedules: List<ScheduleBean>) {
        this.schedules = schedules
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun getCount(): Int {
        return schedules.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A new binding is inflated for every page, so no page views are reused.
        val viewDataBinding = DialogPageClassNoticeBinding.inflate(LayoutInflater.from(container.context))
        viewDataBinding.setSchedule(schedules[position])
        container.addView(viewDataBinding.root)
        // The root view is both the page shown and the key that isViewFromObject and destroyItem
        // later receive.
        return viewDataBinding.root
    }

    // Every page is rebuilt on notifyDataSetChanged, so a confirmed notice leaves the pager.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
