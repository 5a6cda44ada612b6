/*
 * Holds the state of a two-tab report screen: the schedule shown, the selected tab index that the
 * click listener writes, a submitted flag, and a bitmap the view supplies. saveBitmap and
 * saveBitmapWithOffset each launch in viewModelScope and hand the current bitmap to ImageUtils;
 * the first saves it and the second shares it.
 */
package com.valsarex.coach.schedule

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.utils.ImageUtils
import kotlinx.coroutines.launch

class ScheduleReportViewModel : BaseViewModel() {

    val tabTitles = listOf("课程报备", "课程签到记录")

    private val scheduleLiveData by lazy { MutableLiveData<ScheduleBean?>() }

    val schedule: MutableLiveData<ScheduleBean?>
        get() = scheduleLiveData

    /**
     * Starts at 0, so the first tab is selected before any click arrives.
     */
    private val positionLiveData by lazy { MutableLiveData<Int>().apply { value = 0 } }

    val position: MutableLiveData<Int>
        get() = positionLiveData

    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(pos: Int) {
            position.value=pos
        }
    }

    /**
     * Starts true, so the screen reads as submitted until something writes false.
     */
    private val submittedLiveData by lazy { MutableLiveData<Boolean>().apply { value = true } }

    val submitted: MutableLiveData<Boolean>
        get() = submittedLiveData

    fun markSubmitted(){
        submitted.value=true
    }

    private val bitmapLiveData by lazy { MutableLiveData<Bitmap>() }

    val bitmap: MutableLiveData<Bitmap>
        get() = bitmapLiveData

    /**
     * Reads the bitmap when the coroutine runs; if no bitmap has been set, nothing is saved.
     */
    fun saveBitmap() {
        viewModelScope.launch {
            bitmapLiveData.value?.let {
                ImageUtils.saveImage(it)
            }
        }
    }

    fun saveBitmapWithOffset() {
        viewModelScope.launch {
            bitmapLiveData.value?.let {
                ImageUtils.shareImage(it, 0)
            }
        }
    }
}
