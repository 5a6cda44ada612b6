/*
 * Renders one row of selectable spec chips per GoodsSpecValues item, each row with its own
 * SpecAdapter laid out by ChipsLayoutManager. Row-wide state, the spec titles and the per-row
 * lists of chosen values, is set on the binder and read by halving the adapter position. Chip taps
 * flow back through the constructor callback as the row's adapter position and the chip's index,
 * e.g. the third chip in the row at position 3 gives (3, 2).
 */
package com.valsarex.coach.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.GoodsSpecsItemBinding
import com.valsarex.coach.model.GoodsSpecValues
import me.drakeet.multitype.ItemViewBinder

class GoodsSpecViewBinder constructor(private val specClickListener: (itemPosition: Int, specPosition: Int) -> Unit) :
    ItemViewBinder<GoodsSpecValues, GoodsSpecViewBinder.GoodsSpecViewHolder>() {

    /**
     * Holds one list of chosen values per spec row, indexed like the titles. The setters refresh
     * no row, so new values show only when rows are bound again.
     */
    private var specValueLists: List<List<String>>? = null

    fun setSpecValueLists(specList: List<List<String>>?) {
        specValueLists = specList
    }

    private var specTitles: List<String>? = null

    /**
     * Must hold an entry at holder.getAdapterPosition() / 2 for every bound row, or get() throws; e.g. 5 reads
     * index 2.
     */
    fun setSpecTitles(titles: List<String>?) {
        specTitles = titles
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GoodsSpecViewHolder {
        // Each holder owns its adapter, so bind can swap its data without creating a new one.
        val specAdapter = SpecAdapter()
        val binding = GoodsSpecsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.recyclerView.layoutManager = ChipsLayoutManager.newBuilder(parent.context)
            .build()
        binding.recyclerView.adapter = specAdapter
        return GoodsSpecViewHolder(binding, specAdapter)
    }

    override fun onBindViewHolder(holder: GoodsSpecViewHolder, item: GoodsSpecValues) {
        // titles and spec rows alternate, so each title covers two adapter positions
        holder.bind(item.specs, specClickListener,
            specTitles?.get(holder.getAdapterPosition() / 2),
            specValueLists
        )
    }


    class GoodsSpecViewHolder(binding: GoodsSpecsItemBinding, private val specAdapter: SpecAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            specValues: List<String>, specClickListener: (itemPosition: Int, specPosition: Int) -> Unit,
            title: String?, specValueLists: List<List<String>>?
        ) {
            // getAdapterPosition() is read when the chip is clicked, not when the row is bound.
            specAdapter.setClickListener(object: OnItemClickListener {
                override fun onItemClick(position: Int) {
                    specClickListener(getAdapterPosition(), position)
                }
            })
            specAdapter.setSpecs(specValues)
            specAdapter.setSelectedSpec(title)
            // 初始化点多规格选项
            if (specValueLists != null)
                // Halving maps NO_POSITION to row 0 too, since -1 / 2 is 0 in integer division.
                specAdapter.setSelectedSpecs(specValueLists[getAdapterPosition() / 2])
            // Refreshes the chips once, after listener, specs and selections are all set.
            specAdapter.notifyDataSetChanged()
        }
    }

}
