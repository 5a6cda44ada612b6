/*
 * Binding adapters that attach a layout manager and a data adapter to a RecyclerView from XML. The
 * first call with a non-null list creates the adapter. Later calls reuse it, replace its list and
 * tags, and redraw every row.
 */
package com.valsarex.coach.databinding.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.blankj.utilcode.util.LogUtils

@BindingAdapter("layout_chip")
fun RecyclerView.setChipLayout(enabled: Boolean) {
    // Passing false leaves the current layout manager in place.
    if (enabled) {
        layoutManager = ChipsLayoutManager.newBuilder(context).build()
    }
}

@BindingAdapter(value = ["items", "layout", "tag", "tag2", "tag3"], requireAll = false)
fun RecyclerView.setChipAdapter(list: List<*>?, layout: Int,
                              tag: Any?,
                              tag2: Any?,
                              tag3: Any?) {
    if (list != null) {
        // Later calls cast the existing adapter, so a RecyclerView bound this way must not carry
        // any other adapter type, or the cast throws ClassCastException.
        if (this.adapter == null) {
            adapter = ObjectListAdapter(list, layout, tag, tag2, tag3)
        } else {
            (adapter as ObjectListAdapter).apply {
                setItems(list)
                setTag1(tag)
                setTag2(tag2)
                setTag3(tag3)
            }.notifyDataSetChanged()
        }
    }
}


/**
 * requireAll = true means this adapter applies only when all four attributes are set on the view.
 */
@BindingAdapter(value = ["items", "layout", "tag", "span"], requireAll = true)
fun RecyclerView.setGridAdapter(list: List<*>?, layout: Int, tag: Any?, span: Int) {
    // A null list is ignored and leaves the current adapter untouched.
    if (list != null) {
        if (this.adapter == null) {
            LogUtils.d(list.size)
            // The span is read only on the first call. A later span change reaches neither the
            // GridLayoutManager nor the HeightDivideAdapter.
            layoutManager = GridLayoutManager(context, span)
            adapter = HeightDivideAdapter(list, layout, tag, span)
        } else {
            (adapter as HeightDivideAdapter).apply {
                setItems(list)
                setTag(tag)
            }.notifyDataSetChanged()
        }
    }
}
