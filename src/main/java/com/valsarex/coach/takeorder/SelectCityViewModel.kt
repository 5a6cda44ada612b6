/*
 * Supplies a city picker: initData fetches the config through HomeRepository and publishes the
 * keys of its landmark map as the city list. The view writes the tapped row into clickedPosition,
 * and selectedCity starts from LocationHelper.city. multiSelect is read only when the config
 * response arrives, so it must be set before that happens.
 */
package com.valsarex.coach.takeorder

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.home.HomeRepository
import com.valsarex.coach.model.ConfigBean
import io.reactivex.disposables.Disposable

class SelectCityViewModel : BaseViewModel() {

    /**
     * Seeded with LocationHelper.city the first time this property is read, not when the view
     * model is built.
     */
    val selectedCity: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also {
            it.value = LocationHelper.city
        }
    }

    val clickedPosition: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val cities: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }

    val itemLayoutId: Int = R.layout.item_city

    /**
     * Only records the row index in clickedPosition; it does not change selectedCity.
     */
    val onItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            clickedPosition.value = position
        }

    }

    var multiSelect = false

    private fun loadCities() {
        HomeRepository.fetchConfig(object : HttpObserver<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                // With multiSelect on, an extra empty entry is put at index 0, so landmark key n
                // shows at position n + 1; otherwise positions follow the key order directly.
                cities.value = if (multiSelect) data.landmark.keys.toMutableList().also {
                    it.add(0, "")
                } else data.landmark.keys.toList()
            }

            override fun onFailure(error: DataError) {
                dataError.value = error
            }

            override fun onStart(disposable: Disposable) {

            }

        })
    }

    override fun initData() {
        loadCities()
    }


}
