/*
 * Shows a refreshable course ranking whose query (rank type, area, year-month) arrives through
 * fragment arguments and is copied into CourseRankListVM before fetching. newInstance and setArgs
 * write the same three keys that initViews reads, so those keys must stay in sync.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.CourseRankListBinding
import com.valsarex.coach.model.RankType

/**
 * 课程排行榜
 */
class CourseRankFragment : BaseFragment<CourseRankListBinding, CourseRankListVM>() {
    companion object {
        fun newInstance(type: String, area: String, yearMonth: String): CourseRankFragment {
            val fragment = CourseRankFragment()
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("AREA", area)
            bundle.putString("YEAR_MONTH", yearMonth)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): CourseRankListVM {
        return ViewModelProvider(this).get(CourseRankListVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_rank
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.fetchRank()
        }
        // With no arguments, the ViewModel keeps its current fields; when a key is missing, the
        // default on that line is used.
        arguments?.run {
            mViewModel.rankType = getString("TYPE") ?: RankType.Schedule.type
            mViewModel.area = getString("AREA") ?: "上海"
            mViewModel.yearMonth = getString("YEAR_MONTH") ?: "年月"
        }
        mViewModel.fetchRank()
    }


    /**
     * Replaces the whole arguments bundle. Within this class the values are read only in
     * initViews, so they take effect the next time initViews runs.
     */
    fun setArgs(type: String, area: String, yearMonth: String) {
        val bundle = Bundle()
        bundle.putString("TYPE", type)
        bundle.putString("AREA", area)
        bundle.putString("YEAR_MONTH", yearMonth)
        arguments = bundle
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
