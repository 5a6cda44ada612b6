package com.valsarex.coach.mine

import androidx.lifecycle.z
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.CourseRankBean
import com.valsarex.coach.model.RankType

class CourseRankListVM : BaseViewModel() {

    // 地域
    var area = ""
    var yearMonth = ""
    var rankType = RankType.Schedule.type
        set(value) {
            valueSuffix = when (value) {
                RankType.Schedule.type -> ""
                RankType.Student.type -> ""
                RankType.Placing.type -> "%"
                else -> ""
            }
            field = value
        }
    val rankList by lazy { z<List<CourseRankBean>>() }
    val itemLayoutId = R.layout.item_course
    var valueSuffix : String = ""
        private set

    fun fetchRank() {
        disposable?.dispose()
        MineRepository.getCourseRanks(area, yearMonth.substringBefore(""),
                yearMonth.substringAfter("").substringBefore(""), rankType,
                object : HttpObserver<List<CourseRankBean>>() {
            override fun onStart(d: h.a.z.b) {
                disposable = d
                refreshStatus.b(true)
            }

            override fun onSuccess(data: List<CourseRankBean>) {
                refreshStatus.b(false)
                rankList.b(data)
            }

            override fun onFailure(e: DataError) {
                refreshStatus.b(false)
                dataError.b(e)
            }
        })
    }

    override fun initData() {

    }
}
