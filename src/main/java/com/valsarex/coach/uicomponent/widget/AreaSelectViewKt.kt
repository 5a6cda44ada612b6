/*
 * Binding adapters that let layout XML set the data and the selection callback of AreaSelectView.
 */
@file:JvmName("AreaSelectViewKt")

package com.valsarex.coach.uicomponent.widget

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["data"])
fun bindData(areaSelectView: AreaSelectView, list: List<Map<String, List<String>>>?){
    // A null list is ignored, so the view keeps its previous data.
    list?.run { areaSelectView.data = this }
}

@BindingAdapter(value = ["onAreaSelectListener"])
fun bindOnAreaSelectListener(areaSelectView: AreaSelectView, listener: (List<String>) -> Unit){
    areaSelectView.onAreaSelectListener = listener
}
