/*
 * Drives a course-grabbing list screen: picks for time slot, ten-minute window, priority and tags
 * are kept in LiveData, and each pick ends in fetchSchedules, which rebuilds a filtered schedule
 * request from the title, date, window, city, tags and priority. Priority also picks the
 * coordinates sent, taken from the store of a course in `schedules` near `time`, or from
 * LocationHelper when none matches. Tapping a listed schedule sends its id to
 * TakeOrderRepository.fetchCourseDetail and refetches on success. initData sets the location,
 * loads the first list and loads city landmarks from config.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.model.LatLng
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.ConfigBean
import com.valsarex.coach.model.ScheduleBean
import io.reactivex.disposables.Disposable

class GrabViewModel : BaseViewModel() {

    companion object {
        /**
         * Lives in the companion, so every instance shares one value; it starts from
         * LocationHelper and is replaced only by updateLocation.
         */
        private var lastLocation = LatLng(LocationHelper.latitude, LocationHelper.longitude)

        fun getLastLocation(): LatLng {
            return lastLocation
        }
    }

    var config: ConfigBean? = null

    /**
     * date, time and schedules are read by the filters and searches below; time is cut at its
     * first ':' and schedules is scanned in list order.
     */
    var date = ""
    var time = ""
    var schedules = listOf<ScheduleBean>()

    /**
     * The starting label matches no distanceOptions entry, so fetchSchedules uses the whole hour
     * slot until a window is picked.
     */
    val timeSlotLabelData by lazy { MutableLiveData<String>().apply { value = "开课时间段" } }

    val timeSlots = listOf(
        "07:00-07:59",
        "08:00-08:59",
        "09:00-09:59",
        "10:00-10:59",
        "11:00-11:59",
        "12:00-12:59",
        "13:00-13:59",
        "14:00-14:59",
        "15:00-15:59",
        "16:00-16:59",
        "17:00-17:59",
        "18:00-18:59",
        "19:00-19:59",
        "20:00-20:59",
        "21:00-21:59",
        "22:00-22:59"
    )

    val timeSlotLayoutResId = R.layout.item_text

    val dateClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // The title keeps the date after its first '-', then a space, then the slot, e.g.
            // position 2 appends "09:00-09:59"; fetchSchedules splits on that space to get the
            // slot back.
            titleData.value = date.substringAfter("-") + " " + timeSlots[position]
            fetchSchedules()
        }
    }

    //////////////////////////////////////视图以及数据绑定//////////////////////////////////////

    // 选项 layout
    val layoutItemResId = R.layout.item_text

    /**
     * Defaults to the first priority, so the first updateLocation and fetchSchedules search for
     * the course before `time`.
     */
    val selectedPriorityData by lazy { MutableLiveData<String>().apply { value = priorityOptions[0] } }

    val priorityOptions by lazy { listOf("与上节课距离优先", "与下节课距离优先", "高价优先") }

    val priorityClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            selectedPriorityData.value = priorityOptions[position]
            updateLocation()
            fetchSchedules()
        }
    }

    val distanceOptions by lazy { listOf("0 - 10 min", "10 - 20 min", "20 - 30 min", "30 - 40 min", "40 - 50 min", "50 - 60 min") }

    val distanceLayoutResId = R.layout.item_text

    val distanceClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // The window pick is stored in timeSlotLabelData, replacing the heading text;
            // fetchSchedules matches it against distanceOptions to narrow the hour.
            timeSlotLabelData.value = distanceOptions[position]
            fetchSchedules()
        }
    }

    val scheduleListData by lazy { MutableLiveData<List<ScheduleBean>>() }

    val scheduleLayoutResId = R.layout.item_grab

    val scheduleClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // Indexes the list currently shown, so it needs scheduleListData to have been filled
            // by a successful fetch.
            grabOrder(scheduleListData.value!![position].id)
        }
    }

    val selectedTagsData by lazy { MutableLiveData<List<String>>().apply { value = emptyList() } }

    val configData by lazy { MutableLiveData<List<Map<String, List<String>>>>() }

    /**
     * Receives the whole tag selection at once and replaces the previous one before refetching.
     */
    val selectedTagsListener = { tags: List<String> ->
        selectedTagsData.value = tags
        fetchSchedules()
    }

    val statusData by lazy { MutableLiveData<Int>() }

    val titleData by lazy { MutableLiveData<String>().apply { value = "" } }

    /**
     * Read from LocationHelper once, when first accessed; it keys both the landmark lookup and the
     * schedule request.
     */
    val cityData by lazy { MutableLiveData<String>().apply { value = LocationHelper.city } }

    /**
     * 加载配置
     */
    private fun loadConfig() {
        HomeRepository.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                com.blankj.utilcode.util.LogUtils.d(data.landmark[cityData.value])
                config = data
                // The landmark map is keyed by city name, so a city missing from config leaves
                // configData null.
                configData.value = data.landmark[cityData.value]
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }

            override fun onStart(d: Disposable) {
            }
        })
    }

    /**
     * 更新经纬度信息
     */
    private fun updateLocation() {
        // Latitude and longitude each run the same search: priority 0 uses the store of the course
        // before `time`, priority 1 the course after it, and anything else, or no match, falls
        // back to the device position.
        lastLocation = LatLng(when (selectedPriorityData.value) {
            priorityOptions[0] -> {
                findLastScheduleBefore()?.store?.coordinates?.lat ?: LocationHelper.latitude
            }

            priorityOptions[1] -> {
                findFirstScheduleAfter()?.store?.coordinates?.lat ?: LocationHelper.latitude
            }

            else -> LocationHelper.latitude
        }, when (selectedPriorityData.value) {
            priorityOptions[0] -> {
                findLastScheduleBefore()?.store?.coordinates?.lon ?: LocationHelper.longitude
            }

            priorityOptions[1] -> {
                findFirstScheduleAfter()?.store?.coordinates?.lon ?: LocationHelper.longitude
            }

            else -> LocationHelper.longitude
        })
    }

    /**
     * 在 schedules 中寻找目标时间前的课程
     */
    private fun findLastScheduleBefore(): ScheduleBean? {
        var lastScheduleBefore: ScheduleBean? = null

        // 从后往前查找
        val iterator = schedules.listIterator(schedules.size)
        while (iterator.hasPrevious()) {
            val i = iterator.previous()
            // String comparison of zero-padded "HH:mm" values; with time "09:15" the threshold is
            // "09:30", so a course at "09:00" qualifies. Scanning from the end yields the latest
            // such course only if schedules is sorted by startTime.
            if (i.startTime < time.substringBefore(":") + ":30") {
                lastScheduleBefore = i
                break
            }
        }

        return lastScheduleBefore
    }

    /**
     * 在 schedules 中寻找目标时间后的课程
     */
    private fun findFirstScheduleAfter(): ScheduleBean? {
        var firstScheduleAfter: ScheduleBean? = null

        for (i in schedules) {
            // Same threshold as above; returns the earliest course at or after hh:30, again
            // assuming schedules is sorted ascending.
            if (i.startTime >= time.substringBefore(":") + ":30") {
                firstScheduleAfter = i
                break
            }
        }

        return firstScheduleAfter
    }

    /**
     * 抢课程
     */
    private fun grabOrder(courseId: Int) {
        TakeOrderRepository.fetchCourseDetail(courseId, object : HttpObserver<Any>() {
            override fun onSuccess(data: Any) {
                // statusData reports 0 when the request starts, 1 on success and 2 on failure.
                statusData.value = 1
                fetchSchedules()
            }

            override fun onFailure(e: DataError) {
                statusData.value = 2
                dataError.value = e
            }

            override fun onStart(d: Disposable) {
                statusData.value = 0
            }
        })
    }

    fun fetchSchedules() {
        // Cancels the previous request so a slower older response cannot overwrite a newer list;
        // onStart stores the new handle.
        disposable?.dispose()

        // Example: title "… 09:00-09:59" with window "20 - 30 min" sends "date 09:20" to "date
        // 09:29"; with no window picked, the else branches send "date 09:00" to "date 09:59".
        TakeOrderRepository.fetchFilteredSchedules("${date} ${
            when (timeSlotLabelData.value) {
                distanceOptions[0] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":00"
                distanceOptions[1] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":10"
                distanceOptions[2] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":20"
                distanceOptions[3] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":30"
                distanceOptions[4] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":40"
                distanceOptions[5] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":50"
                else -> titleData.value!!.substringAfter(" ").substringBefore("-")
            }
        }", "${date} ${
            when (timeSlotLabelData.value) {
                distanceOptions[0] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":09"
                distanceOptions[1] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":19"
                distanceOptions[2] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":29"
                distanceOptions[3] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":39"
                distanceOptions[4] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":49"
                distanceOptions[5] -> titleData.value!!.substringAfter(" ").substringBefore(":") + ":59"
                else -> titleData.value!!.substringAfter(" ").substringAfter("-")
            }
        }", cityData.value!!, selectedTagsData.value
            , when (selectedPriorityData.value) {
                // Coordinates are worked out as in updateLocation but are only sent, not stored in
                // lastLocation.
                priorityOptions[0] -> {
                    findLastScheduleBefore()?.store?.coordinates?.lat ?: LocationHelper.latitude
                }

                priorityOptions[1] -> {
                    findFirstScheduleAfter()?.store?.coordinates?.lat ?: LocationHelper.latitude
                }

                else -> LocationHelper.latitude
            }
            , when (selectedPriorityData.value) {
                priorityOptions[0] -> {
                    findLastScheduleBefore()?.store?.coordinates?.lon ?: LocationHelper.longitude
                }

                priorityOptions[1] -> {
                    findFirstScheduleAfter()?.store?.coordinates?.lon ?: LocationHelper.longitude
                }

                else -> LocationHelper.longitude
            }
            , when (selectedPriorityData.value) {
                // Both distance priorities sort by distance from the chosen point; the price
                // priority sorts by income.
                priorityOptions[0], priorityOptions[1] -> "distance_asc"
                priorityOptions[2] -> "income_desc"
                else -> ""
            }, object : HttpObserver<List<ScheduleBean>>() {
                override fun onSuccess(data: List<ScheduleBean>) {
                    // refreshStatus is true from onStart until either callback, clearing the
                    // loading indicator.
                    refreshStatus.value = false
                    com.blankj.utilcode.util.LogUtils.d(data)
                    scheduleListData.value = data
                }

                override fun onFailure(e: DataError) {
                    refreshStatus.value = false
                    dataError.value = e
                }

                override fun onStart(d: Disposable) {
                    refreshStatus.value = true
                    disposable = d
                }
            })
    }

    /**
     * updateLocation runs before the first fetch; while schedules is still empty both searches
     * find nothing and the device position is used. loadConfig runs independently.
     */
    override fun initData() {
        updateLocation()
        fetchSchedules()
        loadConfig()
    }
    //////////////////////////////////////视图以及数据绑定//////////////////////////////////////

}
