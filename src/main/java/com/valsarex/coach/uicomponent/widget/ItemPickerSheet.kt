/*
 * Bottom sheet that lists the strings in items and, on a tap, dismisses itself and reports the
 * tapped position. The adapter is built in onCreateDialog from the items at that moment, so items
 * and itemClickListener must be set before show.
 */
package com.valsarex.coach.uicomponent.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valsarex.coach.R
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.RecyclerBinding
import com.valsarex.coach.databinding.adapter.ObjectListAdapter

/**
 * <p><b>描述：</b>底部点击列表条目弹窗</p>
 *
 */
class ItemPickerSheet : BottomSheetDialogFragment() {
    private var adapter: ObjectListAdapter? = null
    var itemClickListener: ((position: Int) -> Unit)? = null
    var items = listOf<String>()

    /**
     * Skips showing a fragment that is already added, so a second call does not add it twice.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Inflated without a parent because the root becomes the dialog's content view.
        val binding = DataBindingUtil.inflate<RecyclerBinding>(LayoutInflater.from(context), R.layout.list_bottom_sheet, null, false)
        adapter = ObjectListAdapter(items, R.layout.item_bottom_sheet, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The sheet is dismissed before the callback runs, so the callback runs with the
                // sheet already closing.
                dismiss()
                itemClickListener?.let { it(position) }
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply a bare adapter would refer to the RecyclerView's own
            // property.
            adapter = this@ItemPickerSheet.adapter
        }
        dialog.setContentView(binding.root)
        return dialog
    }

}
