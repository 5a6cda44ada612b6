/*
 * Lets the user pick one district and then several areas under it, using observable lists that a
 * generated binding displays, so every change shows without manual refresh. Setting data fills the
 * district list from the map keys, selects the first key and loads its areas. A district tap
 * reloads the areas, and an area tap toggles it in selectAreas. A tap on the bound city list
 * removes an entry from selectAreas by index. Confirm hands selectAreas to onAreaSelectListener,
 * and cancel empties it.
 */
package com.valsarex.coach.uicomponent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.valsarex.coach.R
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.LayoutSelectAreaBinding

/**
 * Title: 区域选择View
 *
 * Description:
 * 先选择区域，再多选该区域下的地区
 */
class AreaSelectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    lateinit var dataBinding: LayoutSelectAreaBinding

    /**
     * Areas of the current district, gathered from every map; the positions given to
     * onAreaClickListener index into this list.
     */
    val areas: ObservableArrayList<String> by lazy { ObservableArrayList<String>() }

    val districts: ObservableArrayList<String> by lazy { ObservableArrayList<String>() }

    /**
     * Stays an empty string until data with at least one key is set.
     */
    val selectDistrict: ObservableField<String> by lazy { ObservableField<String>("") }

    /**
     * Not cleared when the district changes, so choices from several districts build up here.
     */
    val selectAreas: ObservableArrayList<String> by lazy { ObservableArrayList<String>() }

    /**
     * Receives the live selectAreas list, so later toggles or a cancel change what the receiver
     * holds.
     */
    var onAreaSelectListener: ((List<String>) -> Unit)? = null

    var data: List<Map<String, List<String>>> = listOf()
        set(value) {
            // Keys are collected map by map, so a key present in two maps shows twice: [{A:[a1]},
            // {A:[a2], B:[b1]}] gives districts [A, A, B] and areas [a1, a2].
            var temp: MutableList<String> = mutableListOf()
            value.forEach { item -> item.forEach { temp.add(it.key) } }

            // With empty input the lists and selection keep their old contents, although field is
            // still replaced below.
            if (temp.isNotEmpty()) {
                selectDistrict.set(temp[0])

                districts.clear()
                districts.addAll(temp)

                temp = mutableListOf()
                // Concatenates the selected key's values from every map that has that key.
                value.forEach {
                    it[selectDistrict.get()]?.let { it1 -> temp.addAll(it1) }
                }
                areas.clear()
                areas.addAll(temp)
            }
            field = value
        }

    private val onDistrictClickListener = object : OnItemClickListener{
        override fun onItemClick(position: Int) {
            selectDistrict.set(districts[position])

            val temp = mutableListOf<String>()
            data.forEach {
                it[selectDistrict.get()]?.let { it1 -> temp.addAll(it1) }
            }

            areas.clear()
            areas.addAll(temp)
        }

    }

    private val onAreaClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            val item = areas[position]
            // Matching is by string value, so two equal area names share one selected state.
            if (selectAreas.contains(item)){
                selectAreas.remove(item)
            }else {
                selectAreas.add(item)
            }
        }

    }

    private val onAreaDeleteListener = object : OnItemClickListener{
        override fun onItemClick(position: Int) {
            // Here position indexes selectAreas, not areas.
            selectAreas.removeAt(position)
        }

    }

    init {
        initViews(context)
    }

    /**
     * Runs from init, so the binding and all lists are in place before any data arrives.
     */
    private fun initViews(context: Context){
        dataBinding = LayoutSelectAreaBinding.inflate(LayoutInflater.from(context), this, true)
        dataBinding.setCityList(districts)
        dataBinding.setProvinceList(areas)
        dataBinding.setSelectedName(selectDistrict)
        dataBinding.setDistrictList(selectAreas)
        dataBinding.setOnDistrictClick(onDistrictClickListener)
        dataBinding.setOnProvinceClick(onAreaClickListener)
        dataBinding.setOnCityClick(onAreaDeleteListener)
        dataBinding.setDistrictIndex(R.layout.item_district)
        dataBinding.setCityIndex(R.layout.item_area)
        dataBinding.setProvinceIndex(R.layout.item_select_area)
        dataBinding.btnConfirm.setOnClickListener {
            onAreaSelectListener?.invoke(selectAreas)
        }
        dataBinding.btnCancel.setOnClickListener {
            // Only clears the selection; the listener is not told.
            selectAreas.clear()
        }
    }
}
