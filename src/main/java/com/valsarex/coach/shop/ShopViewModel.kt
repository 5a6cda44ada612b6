/*
 * Loads shop data through ShopRepository in two separate requests: the system config fills
 * marketParts and banners, and the product list fills items and drives refreshStatus. initData
 * starts both, and selectCity stores the chosen city before calling it again. Each request keeps
 * its own Disposable, the base class's disposable for the config and disposable2 for products, and
 * disposes it before starting anew, so a reload cancels the earlier request of the same kind. The
 * activity observes these LiveData fields and turns position2 changes into category navigation.
 */
package com.valsarex.coach.shop

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.model.BannerBean
import com.valsarex.coach.model.MarketPart
import com.valsarex.coach.model.ProductBean
import com.valsarex.coach.model.Products
import com.valsarex.coach.model.ShopSysConfigBean
import com.valsarex.coach.utils.UserSession
import me.drakeet.multitype.Items

class ShopViewModel : BaseViewModel() {

    private var disposable2: io.reactivex.disposables.Disposable? = null

    /**
     * Starts from LocationHelper.city when first read, and is replaced by selectCity.
     */
    val cityName: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = LocationHelper.city
        }
    }

    val banners: MutableLiveData<List<BannerBean>> by lazy {
        MutableLiveData<List<BannerBean>>()
    }

    val marketParts: MutableLiveData<List<MarketPart>> by lazy {
        MutableLiveData<List<MarketPart>>()
    }

    val layoutId: Int = R.layout.item_shop_type

    /**
     * Pushes the tapped position into position2, which the activity observes to open that entry of
     * marketParts.
     */
    val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            position2.value = position
        }
    }

    private val positionLiveData : MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val position2: MutableLiveData<Int>
        get() = positionLiveData

    private val itemsLiveData : MutableLiveData<Items> by lazy {
        MutableLiveData<Items>()
    }
    val items: MutableLiveData<Items>
        get() = itemsLiveData

    fun setDisposable2(disposable: io.reactivex.disposables.Disposable?) {
        this.disposable2 = disposable
    }

    private fun loadProducts() {

        // Cancels the previous product request, whose Disposable onStart stored.
        disposable2?.dispose()
        ShopRepository.fetchProductList(object : HttpObserver<ProductBean>() {
            override fun onSuccess(data: ProductBean) {
                refreshStatus.value = false
                val list = Items()
                data.home.forEach {
                    // Only "list" entries are kept, each as two rows: the Home header and then
                    // Products wrapping its items. For home [list A, other B, list C] this gives
                    // [A, Products(A.item), C, Products(C.item)].
                    if (it.style == "list") {
                        list.add(it)
                        list.add(Products(it.item))
                    }
                }
                items.value = list
            }

            override fun onFailure(e: DataError) {
                // Only the refresh indicator is stopped; items keep their previous value.
                refreshStatus.value = false
            }

            override fun onStart(d: io.reactivex.disposables.Disposable) {
                refreshStatus.value = true
                setDisposable2(d)
            }
        })
    }

    private fun loadShopConfig() {
        // the base class's disposable, not the one of the products request
        disposable?.dispose()

        ShopRepository.fetchSysConfig(object : HttpObserver<ShopSysConfigBean>() {
            override fun onSuccess(data: ShopSysConfigBean) {
                marketParts.value = data.market_parts

                // Only banners whose position is 4 are shown.
                val listOf = data.banner.filter {
                    it.position== 4
                }

                banners.value = listOf
            }
            override fun onStart(d: io.reactivex.disposables.Disposable) {
                disposable = d
            }
            // Failures are ignored, so marketParts and banners keep whatever they held before.
            override fun onFailure(e: DataError) {}
        })
    }

    override fun initData() {

        loadShopConfig()
        loadProducts()
    }

    fun selectCity(city: String?) {
        cityName.value = city
        // UserSession.city is updated only for a non-null city, although cityName is set even to
        // null.
        cityName.value?.let {
            UserSession.city = it
        }
        initData()
    }
}
