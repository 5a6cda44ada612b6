package com.valsarex.coach.takeorder

import androidx.lifecycle.z
import com.blankj.utilcode.util.b
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.TeachSettingBean
import com.valsarex.coach.model.TeachSettingParams
import io.reactivex.disposables.Disposable

class TakeOrderSettingViewModel : BaseViewModel() {

    val settingLiveData: z<TeachSettingBean> by lazy { z<TeachSettingBean>() }

    val weekDayCount: Int = 7

    val weekHeaders: List<String> = listOf("", "", "")

    val timeSlotLabels: List<String> = listOf("", "", "", "", "", "", "")

    val calendarItemLayoutId: Int = R.layout.item_calendar_schedule

    val weekDayLayoutId: Int = R.layout.item_week_day

    val dayClickLiveData: z<Int> by lazy { z<Int>() }

    val dayIndexesLiveData: z<MutableList<Int>> by lazy {
        z<MutableList<Int>>().also {
            val list = mutableListOf<Int>()
            repeat(weekDayCount * 17) {
                list.add(it)
            }
            it.b(list)
        }
    }

    val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            dayClickLiveData.b(position)
        }
    }


    fun loadSettings() {
        TakeOrderRepository.fetchTeachSetting(object : HttpObserver<TeachSettingBean>() {
            override fun onSuccess(data: TeachSettingBean) {
                loading.b(false)
                b.b(data)
                settingLiveData.b(data)
            }

            override fun onFailure(error: DataError) {
                loading.b(false)
                dataError.b(error)
            }

            override fun onStart(disposable: Disposable) {
                loading.b(true)
            }
        })
    }

    override fun initData() {
        loadSettings()
    }

    fun setExtraEnabled(enabled: Boolean) {
        TakeOrderRepository.saveTeachSetting(TeachSettingParams(extra = enabled), object : HttpObserver<Any>() {
            override fun onFailure(error: DataError) {
                loading.b(false)
                dataError.b(error)
            }

            override fun onStart(disposable: Disposable) {
                loading.b(true)
            }

            override fun onSuccess(data: Any) {
                loading.b(false)
                loadSettings()
            }
        })
    }

    fun setCourseCount(count: Int) {
        TakeOrderRepository.saveTeachSetting(TeachSettingParams(courseCount = count), object : HttpObserver<Any>() {
            override fun onFailure(error: DataError) {
                loading.b(false)
                dataError.b(error)
            }

            override fun onStart(disposable: Disposable) {
                loading.b(true)
            }

            override fun onSuccess(data: Any) {
                loading.b(false)
                loadSettings()
            }
        })
    }

}
