/*
 * Flattens the user's authentication groups into one list, each category string followed by its
 * items; nothing is posted when no user is signed in.
 */
package com.valsarex.coach.mine

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import me.drakeet.multitype.Items

class CertificationViewModel : BaseViewModel() {

    val itemsLiveData by lazy {
        MutableLiveData<Items>()
    }

    override fun initData() {
        loadItems()
    }

    private fun loadItems() {
        MineRepository.currentUser?.let {
            com.blankj.utilcode.util.LogUtils.d(it)
            val items = Items()
            it.authentication?.let {
                for (item in it) {
                    // A null category still adds an empty title row; groups of 2 and 1 items give
                    // 5 rows.
                    items.add(item.category ?: "")
                    for (subItem in item.item) {
                        items.add(subItem)
                    }
                }
            }

            itemsLiveData.value = items
        }
    }
}
