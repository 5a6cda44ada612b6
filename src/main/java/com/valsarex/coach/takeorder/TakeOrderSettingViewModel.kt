/*
 * Holds the state behind the take-order setting screen: the last loaded TeachSettingBean, the
 * labels and layouts for the calendar grid, and the position of the last tapped grid cell. Each
 * change is a save through TakeOrderRepository, followed by a full reload only when the save
 * succeeds. loading is raised in onStart and lowered on success or failure, so the view can follow
 * one flag. initData performs the first load.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.TeachSettingBean
import com.valsarex.coach.model.TeachSettingParams
import io.reactivex.disposables.Disposable

class TakeOrderSettingViewModel : BaseViewModel() {

    /**
     * Null until the first fetch succeeds; the activity relies on that to refuse toggling extra
     * too early.
     */
    val settingLiveData: MutableLiveData<TeachSettingBean> by lazy { MutableLiveData<TeachSettingBean>() }

    val weekDayCount: Int = 7

    val weekHeaders: List<String> = listOf("1节", "2节", "3节")

    val timeSlotLabels: List<String> = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    val calendarItemLayoutId: Int = R.layout.item_calendar_schedule

    val weekDayLayoutId: Int = R.layout.item_week_day

    /**
     * Written by grid cell clicks and observed by the activity to open the slot editor; it keeps
     * the last index across rotation.
     */
    val dayClickLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * weekDayCount * 17 gives 119 entries, each equal to its own position, 0 to 118.
     */
    val dayIndexesLiveData: MutableLiveData<MutableList<Int>> by lazy {
        MutableLiveData<MutableList<Int>>().also {
            val list = mutableListOf<Int>()
            repeat(weekDayCount * 17) {
                list.add(it)
            }
            it.value = list
        }
    }

    val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            dayClickLiveData.value = position
        }
    }


    /**
     * Also called after each successful save and when the editor returns RESULT_OK; a failure
     * leaves the previous setting in settingLiveData.
     */
    fun loadSettings() {
        TakeOrderRepository.fetchTeachSetting(object : HttpObserver<TeachSettingBean>() {
            override fun onSuccess(data: TeachSettingBean) {
                loading.value = false
                LogUtils.d(data)
                settingLiveData.value = data
            }

            override fun onFailure(error: DataError) {
                loading.value = false
                dataError.value = error
            }

            override fun onStart(disposable: Disposable) {
                loading.value = true
            }
        })
    }

    override fun initData() {
        loadSettings()
    }

    /**
     * Passes only extra to the params; the new value shows only after the reload that follows a
     * successful save.
     */
    fun setExtraEnabled(enabled: Boolean) {
        TakeOrderRepository.saveTeachSetting(TeachSettingParams(extra = enabled), object : HttpObserver<Any>() {
            override fun onFailure(error: DataError) {
                loading.value = false
                dataError.value = error
            }

            override fun onStart(disposable: Disposable) {
                loading.value = true
            }

            override fun onSuccess(data: Any) {
                loading.value = false
                loadSettings()
            }
        })
    }

    /**
     * Same save-then-reload path as setExtraEnabled, passing only max; the picker supplies a count
     * from 1 to 3.
     */
    fun setCourseCount(count: Int) {
        TakeOrderRepository.saveTeachSetting(TeachSettingParams(max = count), object : HttpObserver<Any>() {
            override fun onFailure(error: DataError) {
                loading.value = false
                dataError.value = error
            }

            override fun onStart(disposable: Disposable) {
                loading.value = true
            }

            override fun onSuccess(data: Any) {
                loading.value = false
                loadSettings()
            }
        })
    }

}
