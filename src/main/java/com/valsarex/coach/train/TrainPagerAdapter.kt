/*
 * Supplies one TrainFragment page per tag, titled with the tag's name. Only the visible page is
 * resumed.
 */
package com.valsarex.coach.train

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.valsarex.coach.model.TrainTag

class TrainPagerAdapter constructor(fm: FragmentManager, private val trainTags: List<TrainTag>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return trainTags.size
    }

    override fun getItem(position: Int): TrainFragment {
        return TrainFragment.newInstance(trainTags[position])
    }

    override fun getPageTitle(position: Int): String {
        return trainTags[position].name
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the view pager treat every page as removed when the data changes, so
        // the pages are rebuilt.
        return PagerAdapter.POSITION_NONE
    }
}
