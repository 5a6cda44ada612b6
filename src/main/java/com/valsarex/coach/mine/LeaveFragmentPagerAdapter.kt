/*
 * Pages seven LeaveFragments, one per WeekDay, and pushes the matching weekDays entry into each
 * page whenever it is instantiated.
 */
package com.valsarex.coach.mine

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valsarex.coach.model.WeekDay

class LeaveFragmentPagerAdapter(fm: FragmentManager, data: List<WeekDay>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var weekDays = data
    override fun getItem(position: Int): LeaveFragment {
        return LeaveFragment.newInstance(weekDays[position])
    }

    /**
     * The FragmentManager may return an existing fragment instead of calling getItem, so the day
     * is set here as well.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fm = super.instantiateItem(container, position) as LeaveFragment
        fm.setWeekDay(weekDays[position])
        return fm
    }

    override fun getCount(): Int {
        return 7
    }

    /**
     * POSITION_NONE makes every page re-instantiate on notifyDataSetChanged, which applies
     * weekDays again through instantiateItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
