/*
 * Supplies a three-tab pager of appointment lists, each tab a TrainAppointFragment filtered by a
 * different set of appointment statuses, with a title for each position. The fragments are built
 * lazily and cached in fields, so each position returns the same instance for the adapter's
 * lifetime.
 */
package com.valsarex.coach.mine

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valsarex.coach.model.AppointStatus

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach RESUMED, while the other
 * tabs stop at STARTED.
 */
class AppointmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pendingFragment: TrainAppointFragment by lazy { TrainAppointFragment.newInstance(arrayListOf(AppointStatus.PAID.status)) }
    private val endedFragment: TrainAppointFragment by lazy { TrainAppointFragment.newInstance(arrayListOf(AppointStatus.JOINED.status, AppointStatus.LATE.status, AppointStatus.ABSENT.status)) }
    private val allFragment: TrainAppointFragment by lazy { TrainAppointFragment.newInstance(null) }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> allFragment
            1 -> pendingFragment
            2 -> endedFragment
            else -> allFragment
        }
    }

    // Pages are never removed, so the cached fragments stay in place
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "全部"
            1 -> "待参加"
            2 -> "已结束"
            else -> "全部"
        }
    }
}
