/*
 * Holds the state of the category product list: the title, the picked child, the child names and
 * the loaded products as LiveData, plus the current sortType. Picking a child through
 * textClickListener clears the sort and reloads. loadProducts sends the child's category_id and
 * sortType to ShopRepository and sets refreshStatus while the request runs.
 */
package com.valsarex.coach.shop

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.Child
import com.valsarex.coach.model.TypeProduct
import com.valsarex.coach.model.TypeProducts
import io.reactivex.disposables.Disposable

class TypeGoodsViewModel : BaseViewModel() {

    val titleLive by lazy { MutableLiveData<String>() }

    val selectedChildLive by lazy { MutableLiveData<Child>() }

    var children: List<Child> = emptyList()

        set(value) {
            childNamesLive.value = value.map {
                it.name
            }

            field = value
        }

    val childNamesLive by lazy { MutableLiveData<List<String>>() }

    val productsLive by lazy { MutableLiveData<List<TypeProduct>>() }

    val productItemLayout: Int = R.layout.item_type_product

    /**
     * Keeps the last clicked position, so its value outlives a re-created activity.
     */
    val productClickEvents by lazy { MutableLiveData<Int>() }

    val productClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            productClickEvents.value = position
        }
    }

    val textItemLayout: Int = R.layout.item_text

    val textClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            selectedChildLive.value = children[position]

            // A new child starts from a null sortType, so the next tap on the price sort gives
            // ascending.
            sortType = null

            loadProducts()
        }
    }

    var sortType: String? = null

    override fun initData() {
        loadProducts()
    }

    fun loadProducts() {
        // Disposing the previous request first means only the latest one can write productsLive
        // and refreshStatus. selectedChildLive must already hold a child, or the !! throws.
        disposable?.dispose()

        ShopRepository.fetchTypeProducts(selectedChildLive.value!!.category_id, null, sortType,
                object : HttpObserver<TypeProducts>() {

                    override fun onSuccess(data: TypeProducts) {

                        refreshStatus.value = false

                        productsLive.value = data.product
                    }

                    // On failure the old products stay; only the refresh spinner stops.
                    override fun onFailure(e: DataError) {

                        refreshStatus.value = false
                    }

                    override fun onStart(d: Disposable) {
                        disposable = d

                        refreshStatus.value = true
                    }
                })
    }
}
