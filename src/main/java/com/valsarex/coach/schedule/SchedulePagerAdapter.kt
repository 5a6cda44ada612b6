/*
 * Supplies one ScheduleListFragment per week day; getCount is fixed at 7, so dates needs at least
 * seven entries.
 */
package com.valsarex.coach.schedule

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valsarex.coach.model.WeekDay

class SchedulePagerAdapter(
        fm: FragmentManager,
        var dates: List<WeekDay>,
        private val dateChangeListener: (Boolean) -> Unit,
        var enabled: Boolean = ScheduleRepository.showCoursePrice
)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * FragmentPagerAdapter reattaches an existing fragment instead of calling getItem, so
     * putArguments pushes the current date and enabled flag into reused pages.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as ScheduleListFragment
        fragment.putArguments(dates[position], enabled)
        return fragment
    }

    override fun getItem(position: Int): ScheduleListFragment = ScheduleListFragment.newInstance(dates[position], enabled, dateChangeListener)

    override fun getCount(): Int = 7

    override fun getItemPosition(`object`: Any): Int {
        // Makes every notifyDataSetChanged re-run instantiateItem for all pages.
        return POSITION_NONE
    }
}
