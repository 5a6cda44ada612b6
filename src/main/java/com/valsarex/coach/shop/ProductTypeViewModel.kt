/*
 * Keeps the state of the category screen: the selected MarketPart, its flattened children and the
 * last clicked position, each in a lazily created LiveData exposed through a getter. Item clicks
 * arrive through onItemClickListener and are written to selectedPosition, which
 * ProductTypeActivity observes to open the goods list.
 */
package com.valsarex.coach.shop

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.Child
import com.valsarex.coach.model.MarketPart

class ProductTypeViewModel : BaseViewModel() {
    private val marketPartLiveData: MutableLiveData<MarketPart> by lazy { MutableLiveData<MarketPart>() }
    private val childrenLiveData: MutableLiveData<List<Child>> by lazy { MutableLiveData<List<Child>>() }
    private val selectedPositionLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val selectedPosition: MutableLiveData<Int>
        get() {
            return selectedPositionLiveData
        }

    val children: MutableLiveData<List<Child>>
        get() {
            return childrenLiveData
        }

    val marketPart: MutableLiveData<MarketPart>
        get() {
            return marketPartLiveData
        }

    val layoutId = R.layout.item_category_goods_type

    val onItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // Setting the same position twice still notifies observers, since LiveData does not
            // compare values.
            selectedPosition.value = position
        }
    }

    override fun initData() {

    }

}
