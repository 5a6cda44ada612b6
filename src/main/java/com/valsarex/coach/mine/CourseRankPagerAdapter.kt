/*
 * Supplies a fixed three-page pager of rank fragments, one per rank type, each built lazily for
 * the area and month given to the adapter. The pager calls getItem only when no fragment exists
 * yet for a position. instantiateItem then passes the page key and the current area and yearMonth
 * to every fragment it returns, including reused ones.
 */
package com.valsarex.coach.mine

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.valsarex.coach.model.RankType

class CourseRankPagerAdapter(
    fm: FragmentManager, var area: String, var yearMonth: String) : FragmentPagerAdapter(fm) {

    /**
     * Indexed by pager position, in the same order as getItem and getPageTitle.
     */
    private val pageKeys = listOf("schedule", "students", "placing")

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val courseRankFragment = super.instantiateItem(container, position) as CourseRankFragment
        courseRankFragment.run {
            val pageKey = pageKeys[position]
            // This also runs on reused fragments, so area or yearMonth values changed after
            // creation still reach them.
            setArgs(pageKey, area, yearMonth)
        }
        return courseRankFragment
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> scheduleFragment
            1 -> studentFragment
            2 -> placingFragment
            else -> scheduleFragment
        }
    }

    private val studentFragment by lazy {
        CourseRankFragment.newInstance(RankType.Student.type, area, yearMonth)
    }

    private val placingFragment by lazy {
        CourseRankFragment.newInstance(RankType.Placing.type, area, yearMonth)
    }

    private val scheduleFragment by lazy {
        CourseRankFragment.newInstance(RankType.Schedule.type, area, yearMonth)
    }

    override fun getCount(): Int = 3

    // Every page is treated as changed so that notifyDataSetChanged refreshes them
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            0 -> "排课节数"
            1 -> "上课人数"
            2 -> "上座率"
            else -> "排课节数"
        }
    }
}
