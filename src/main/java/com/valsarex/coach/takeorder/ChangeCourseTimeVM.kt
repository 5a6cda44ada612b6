/*
 * Backs a screen that edits one teaching setting: the courses picked from the current user's valid
 * certifications, landmarks for a chosen place, and a save or delete request. initData fills the
 * item list from the cached user, then fetches config to find landmark options for the selected
 * landmark name. The click listener and the landmark listener change the single TeachSetting held
 * in getTeachSetting, reassign it so that observers fire, and raise the matching changed flag.
 * saveTeachSetting sends that same object with its destroy mark and reports progress through
 * loading, dataError and getSaveSuccess.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData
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
import io.reactivex.disposables.Disposable
import me.drakeet.multitype.Items

class ChangeCourseTimeVM : BaseViewModel() {

    /**
     * Each factory builds its LiveData on first access through the getter. The setting starts as a
     * fresh TeachSetting, so its value is non-null from the start.
     */
    private val teachSetting: Lazy<MutableLiveData<TeachSetting>> = lazy(TeachSettingFactory)
    private val selectedLandmark: Lazy<MutableLiveData<String>> = lazy(LandmarkNameFactory)
    private val label: Lazy<MutableLiveData<String>> = lazy(LabelFactory)
    /**
     * Seven weekday labels, starting with Monday, returned unchanged by getWeekDays.
     */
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

    private val itemList: Lazy<MutableLiveData<Items>> = lazy(ItemListFactory)
    private val saveSuccess: Lazy<MutableLiveData<Boolean>> = lazy(SaveSuccessFactory)
    private val courseChanged: Lazy<MutableLiveData<Boolean>> = lazy(CourseChangedFactory)
    /**
     * The item list must already be filled, or the non-null assertion throws. A click on a
     * non-Item entry, such as a category, does nothing. A click on an Item whose id is already in
     * course_id removes that id; otherwise the id is added. For example, with [3] selected,
     * clicking 5 gives [3, 5].
     */
    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            val teachSetting = getTeachSetting().value!!
            val items = getItemList().value!!
            when(val item = items[position]) {
                is Item -> {
                    // Toggle the clicked course in the selected course ids
                    if (teachSetting.course_id.contains(item.id)) {
                        // apply changes the existing object in place. Reassigning it to value is
                        // what notifies observers.
                        getTeachSetting().value = teachSetting.apply {
                            course_id = course_id.minus(item.id)
                        }
                    } else {
                        getTeachSetting().value = teachSetting.apply {
                            course_id = course_id.plus(item.id)
                        }
                    }
                    getCourseChanged().value = true
                }
            }
        }
    }
    private var config: ConfigBean? = null
    private val landmarkChanged: Lazy<MutableLiveData<Boolean>> = lazy(BooleanFlagFactory)
    private val landmarkMap: Lazy<MutableLiveData<List<Map<String, List<String>>>>> = lazy(LandmarkMapFactory)
    /**
     * Replaces the whole landmark list with the chosen one and sets the changed flag before it
     * publishes the setting.
     */
    private val landmarkSelectListener = { landmarks: List<String> ->
        getLandmarkChanged().value = true
        getTeachSetting().value = getTeachSetting().value!!.apply {
            landmark = landmarks
        }
    }

    private fun loadCertifications() {
        // With no current user this does nothing, and the item list stays unset.
        MineRepository.currentUser?.let { user ->
            com.blankj.utilcode.util.LogUtils.d(user)
            // Each certification category is followed by its items that are still valid
            val items = Items().apply {
                user.authentication?.forEach { item ->
                    add(item.category)
                    // Expired items are dropped, but the category is still added even when none of
                    // its items remain.
                    item.item.filter { !it.getOutOfDate() }.forEach {
                        add(it)
                    }
                }
            }
            getItemList().value = items
        }
    }

    private fun loadConfig() {
        // Only success and failure are handled here; the loading flag is not changed.
        HomeRepository.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                com.blankj.utilcode.util.LogUtils.d(data.landmark[getSelectedLandmark().value])
                config = data
                // Landmark options are looked up by the selected name, which starts as
                // LocationHelper.city.
                getLandmarkMap().value = data.landmark[getSelectedLandmark().value]
            }

            override fun onFailure(e: DataError) {
                dataError.value = e
            }

            override fun onStart(disposable: Disposable) {
            }

        })
    }

    fun getLandmarkSelectListener(): (List<String>) -> Unit {
        return landmarkSelectListener
    }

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

    /**
     * Null until loadConfig succeeds, unless setConfig is called first.
     */
    fun getConfig() = config

    fun setConfig(config: ConfigBean?) {
        this.config = config
    }

    fun getSelectedLandmark(): MutableLiveData<String> {
        return selectedLandmark.value
    }

    fun getLandmarkChanged(): MutableLiveData<Boolean> {
        return landmarkChanged.value
    }

    fun getLandmarkMap(): MutableLiveData<List<Map<String, List<String>>>> {
        return landmarkMap.value
    }

    fun getItemList(): MutableLiveData<Items> {
        return itemList.value
    }

    fun getSaveSuccess(): MutableLiveData<Boolean> {
        return saveSuccess.value
    }

    fun getCourseChanged(): MutableLiveData<Boolean> {
        return courseChanged.value
    }

    fun getTeachSetting(): MutableLiveData<TeachSetting> {
        return teachSetting.value
    }

    fun getLabel(): MutableLiveData<String> {
        return label.value
    }

    /**
     * destroy is written onto the held setting itself, so it stays set on that object until the
     * next call overwrites it.
     */
    fun saveTeachSetting(destroy: Boolean) {
        val setting = getTeachSetting().value!!
        val teachSettings = mutableListOf(
            setting.apply {
                this._destroy = destroy
            }
        )
        // The request carries a one-element list in assign_items_attributes.
        TakeOrderRepository.saveTeachSetting(TeachSettingParams(assign_items_attributes = teachSettings), object : HttpObserver<Any>() {
            override fun onFailure(e: DataError) {
                loading.value = false
                dataError.value = e
            }

            override fun onStart(disposable: Disposable) {
                loading.value = true
            }

            override fun onSuccess(data: Any) {
                loading.value = false
                getSaveSuccess().value = true
                // The toast reports a successful delete when destroy is true and a successful save
                // otherwise.
                com.blankj.utilcode.util.ToastUtils.showShort(if (destroy) "删除成功" else "保存成功")
            }

        })
    }

}
