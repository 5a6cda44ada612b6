package com.valsarex.coach.takeorder

import androidx.lifecycle.z
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.ConfigBean
import com.valsarex.coach.model.Item
import com.valsarex.coach.model.TeachSetting
import com.valsarex.coach.model.TeachSettingParams
import h.a.z.b
import me.drakeet.multitype.Items

class ChangeCourseTimeVM : BaseViewModel() {

    /**
     * Each holder below is built on first access by its factory, which lazy() runs at most once
     * per ViewModel.
     */
    private val teachSetting: Lazy<z<TeachSetting>> = lazy(TeachSettingFactory)
    private val selectedLandmark: Lazy<z<String>> = lazy(LandmarkNameFactory)
    private val label: Lazy<z<String>> = lazy(LabelFactory)
    private val weekDays = listOf(
        "周一",
        "周二",
        "周三",
        "周四",
        "周五",
        "周六",
        "周日"
    )
    val layoutId = R.layout.item_shop_area

    private val itemList: Lazy<z<Items>> = lazy(ItemListFactory)
    private val saveSuccess: Lazy<z<Boolean>> = lazy(SaveSuccessFactory)
    private val courseChanged: Lazy<z<Boolean>> = lazy(CourseChangedFactory)
    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // Both holders are asserted non-null, so a click needs a TeachSetting and a loaded
            // item list.
            val teachSetting = getTeachSetting().a()!!
            val items = getItemList().a()!!
            // Only Item rows toggle a course; the category rows that loadCertifications adds
            // between them are ignored.
            when(val item = items[position]) {
                is Item -> {
                    // Toggle the clicked course in the selected course ids
                    if (teachSetting.course_id.contains(item.id)) {
                        // apply changes the held TeachSetting in place and hands the same instance
                        // back, so no copy is made.
                        getTeachSetting().b(teachSetting.apply {
                            course_id = course_id.minus(item.id)
                        })
                    } else {
                        // The contains check means this path adds a course id at most once.
                        getTeachSetting().b(teachSetting.apply {
                            course_id = course_id.plus(item.id)
                        })
                    }
                    // Raised after both adding and removing a course.
                    getCourseChanged().b(true)
                }
            }
        }
    }
    private var config: ConfigBean? = null
    private val landmarkChanged: Lazy<z<Boolean>> = lazy(BooleanFlagFactory)
    private val landmarkMap: Lazy<z<List<Map<String, List<String>>>>> = lazy(LandmarkMapFactory)
    /**
     * The picked list replaces the landmarks entirely; the changed flag is raised before the
     * setting is updated.
     */
    private val landmarkSelectListener = { landmarks: List<String> ->
        getLandmarkChanged().b(true)
        getTeachSetting().b(getTeachSetting().a()!!.apply {
            landmark = landmarks
        })
    }

    private fun loadCertifications() {
        // With no current user the item list is left as it was.
        MineRepository.getCurrentUser()?.let { user ->
            com.blankj.utilcode.util.b.b(user)
            // Each certification category is followed by its items that are still valid
            val items = Items().apply {
                user.authentication?.forEach { item ->
                    add(item.category)
                    item.item.filter { !it.outOfDate }.forEach {
                        add(it)
                    }
                }
            }
            getItemList().b(items)
        }
    }

    private fun loadConfig() {
        HomeRepository.instance.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                // The lookup is keyed by the selected city name, so a city absent from the config
                // gives no entry.
                com.blankj.utilcode.util.b.b(data.landmark[getSelectedLandmark().a()])
                // The config is stored before the landmark map is published.
                config = data
                getLandmarkMap().b(data.landmark[getSelectedLandmark().a()])
            }

            override fun onFailure(e: DataError) {
                dataError.b(e)
            }

            // Unlike saveTeachSetting, this fetch never changes the loading state.
            override fun onStart(disposable: b) {
            }

        })
    }

    fun getLandmarkSelectListener(): (List<String>) -> Unit {
        return landmarkSelectListener
    }

    /**
     * Certifications come from the already cached user; the config comes from a network request.
     */
    override fun initData() {
        loadCertifications()
        loadConfig()
    }

    fun getItemClickListener(): OnItemClickListener {
        return itemClickListener
    }

    fun getWeekDays(): List<String> {
        return weekDays
    }

    fun getConfig() = config

    fun setConfig(config: ConfigBean?) {
        this.config = config
    }

    fun getSelectedLandmark(): z<String> {
        return selectedLandmark.value
    }

    fun getLandmarkChanged(): z<Boolean> {
        return landmarkChanged.value
    }

    fun getLandmarkMap(): z<List<Map<String, List<String>>>> {
        return landmarkMap.value
    }

    fun getItemList(): z<Items> {
        return itemList.value
    }

    fun getSaveSuccess(): z<Boolean> {
        return saveSuccess.value
    }

    fun getCourseChanged(): z<Boolean> {
        return courseChanged.value
    }

    fun getTeachSetting(): z<TeachSetting> {
        return teachSetting.value
    }

    fun getLabel(): z<String> {
        return label.value
    }

    /**
     * destroy is written into the held setting itself and stays set after the call; one setting is
     * sent as a one-element list.
     */
    fun saveTeachSetting(destroy: Boolean) {
        val setting = getTeachSetting().a()!!
        val teachSettings = listOf(
            setting.apply {
                this._destroy = destroy
            }
        )
        TakeOrderRepository.saveTeachSetting(TeachSettingParams(teach_setting = teachSettings), object : HttpObserver<Any>() {
            override fun onFailure(e: DataError) {
                // Loading is cleared on failure as well as on success.
                loading.b(false)
                dataError.b(e)
            }

            override fun onStart(disposable: b) {
                loading.b(true)
            }

            override fun onSuccess(data: Any) {
                loading.b(false)
                getSaveSuccess().b(true)
                // The message depends on whether this was a delete or a save.
                com.blankj.utilcode.util.h_2.a(if (destroy) "删除成功" else "保存成功")
            }

        })
    }

}
