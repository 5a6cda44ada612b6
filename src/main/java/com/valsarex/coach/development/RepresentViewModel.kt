/*
 * Backs the represent list. It holds the fetched beans, the row layout id and the last tapped
 * position. RepresentActivity starts loadRepresents and observes clickPosition. refreshStatus
 * follows the fetch, turning true on start and false when it finishes.
 */
package com.valsarex.coach.development

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.RepresentBean
import io.reactivex.disposables.Disposable

class RepresentViewModel : BaseViewModel() {

    val representList: MutableLiveData<List<RepresentBean>> by lazy {
        MutableLiveData<List<RepresentBean>>()
    }

    val itemLayoutId = R.layout.item_represent
    val clickPosition by lazy {
        MutableLiveData<Int>()
    }
    /**
     * Stores only the index. RepresentActivity looks the bean up in representList, so the index
     * refers to the list that was showing at the moment of the tap.
     */
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            clickPosition.value = position
        }
    }

    override fun initData() {
    }


    /**
     * 加载代言身份列表
     */
    fun loadRepresents() {
        // Clearing the list first means a failed fetch leaves the list empty rather than showing
        // the old items.
        representList.value = emptyList()
        RepresentRepository.fetchRepresents(object : HttpObserver<List<RepresentBean>>() {
            override fun onSuccess(data: List<RepresentBean>) {
                refreshStatus.value = false
                representList.value = data
            }

            override fun onFailure(e: DataError) {
                refreshStatus.value = false
            }

            override fun onStart(d: Disposable) {
                refreshStatus.value = true
            }


        })
    }

}
