/*
 * Loads the product list for the recommend list: type1 picks which ShopRepository call initData
 * makes, both requests take the current page, and their results end up in the same productList.
 * refreshStatus is set true when a request starts and false when it ends either way, and item
 * clicks are written to position for an observer to act on.
 */
package com.valsarex.coach.shop

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.model.GoodsBean
import com.valsarex.coach.model.Product
import com.valsarex.coach.model.Products
import io.reactivex.disposables.Disposable

class RecommendViewModel : BaseViewModel() {
    //商品首页进入或者商品分类
    var type1: Int = 1
    /**
     * Passed as-is to both requests; nothing in this class changes it from its default of 0.
     */
    var page = 0

    private val productListLiveData: MutableLiveData<List<Product>> by lazy { MutableLiveData<List<Product>>() }
    private val positionLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val position: MutableLiveData<Int>
        get() {
            return positionLiveData
        }

    val productList: MutableLiveData<List<Product>>
        get() {
            return productListLiveData
        }

    val layoutId = R.layout.item_goods_recommend

    val onItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            this@RecommendViewModel.position.value = position
        }
    }

    override fun initData() {
        // 1 loads goods and 2 loads products; any other value makes no request.
        when (type1) {
            1 -> loadGoods()
            2 -> loadProducts()
            else -> {

            }
        }
    }

    private fun loadGoods() {
        ShopRepository.fetchGoods(page, object : HttpObserver<GoodsBean>() {
            override fun onSuccess(response: GoodsBean) {
                refreshStatus.value = false
                // Each load replaces the list rather than appending to it, whatever the page.
                productList.value = response.item
            }

            override fun onFailure(error: DataError) {
                refreshStatus.value = false
            }

            override fun onStart(d: Disposable) {
                refreshStatus.value = true
            }
        })
    }

    private fun loadProducts() {
        ShopRepository.fetchProducts(page, object : HttpObserver<Products>() {
            override fun onSuccess(response: Products) {
                refreshStatus.value = false
                // Products carries its list in product, while GoodsBean uses item; both fill the
                // same List<Product>.
                productList.value = response.product
            }

            override fun onFailure(error: DataError) {
                refreshStatus.value = false
            }

            override fun onStart(d: Disposable) {
                refreshStatus.value = true
            }
        })
    }
}
