/*
 * Loads one ranking list for an area, a year-month title and a rank type. Callers set these
 * fields, then call fetchRank, which cancels any request still in flight and splits the title into
 * year and month. It reports progress through refreshStatus and publishes results to rankList or
 * errors to dataError.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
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
    /**
     * The setter keeps valueSuffix in step: only Placing gets "%", and every other type, known or
     * not, gets an empty suffix.
     */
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
    val rankList by lazy { MutableLiveData<List<CourseRankBean>>() }
    val itemLayoutId = R.layout.item_course
    var valueSuffix : String = ""
        private set

    fun fetchRank() {
        // Disposing the previous request keeps a slower, stale response from overwriting rankList;
        // onStart stores the new one.
        disposable?.dispose()
        // The year is the text before 年 and the month the text between 年 and 月; if a marker is
        // missing, the Kotlin substring helpers return the whole string instead.
        MineRepository.getCourseRanks(area, yearMonth.substringBefore("年"),
                yearMonth.substringAfter("年").substringBefore("月"), rankType,
                object : HttpObserver<List<CourseRankBean>>() {
            override fun onStart(d: io.reactivex.disposables.Disposable) {
                disposable = d
                refreshStatus.value = true
            }

            override fun onSuccess(data: List<CourseRankBean>) {
                refreshStatus.value = false
                rankList.value = data
            }

            override fun onFailure(e: DataError) {
                refreshStatus.value = false
                dataError.value = e
            }
        })
    }

    /**
     * Left empty, so no ranking loads until fetchRank is called explicitly.
     */
    override fun initData() {

    }
}
