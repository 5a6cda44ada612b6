/*
 * Single access point for the shop's web calls. One service is created when the object is first
 * used, and each fetch method builds the matching request and passes it, with the caller's
 * observer, to DataFilter.getShopFilterData. Results reach callers only through the observer.
 */
package com.valsarex.coach.shop

import com.valsarex.coach.base.DataFilter
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.base.RetrofitFactory
import com.valsarex.coach.model.GoodsBean
import com.valsarex.coach.model.GoodsDetailBean
import com.valsarex.coach.model.ProductBean
import com.valsarex.coach.model.Products
import com.valsarex.coach.model.ShopSysConfigBean
import com.valsarex.coach.model.TypeProducts

object ShopRepository {
    private val service: ShopService

    init {
        // Runs once, on first access to ShopRepository, so every fetch shares this service.
        service = RetrofitFactory.createService(ShopService::class.java, "http://api.example/")
    }

    fun fetchProductList(observer: HttpObserver<ProductBean>) {
        DataFilter.getShopFilterData(service.productList(), observer)
    }

    fun fetchSysConfig(observer: HttpObserver<ShopSysConfigBean>) {
        DataFilter.getShopFilterData(service.sysConfig(), observer)
    }

    fun fetchGoods(page: Int, observer: HttpObserver<GoodsBean>) {
        DataFilter.getShopFilterData(service.goods(page), observer)
    }

    fun fetchProducts(type: Int, observer: HttpObserver<Products>) {
        DataFilter.getShopFilterData(service.products(type), observer)
    }

    fun fetchTypeProducts(type: Int, page: Int?, size: String?, observer: HttpObserver<TypeProducts>) {
        // page and size may be null and are passed through as given.
        DataFilter.getShopFilterData(service.typeProducts(type, page, size), observer)
    }

    fun fetchGoodsDetail(goodsId: Int, type: String, observer: HttpObserver<GoodsDetailBean>) {
        // Arguments are swapped here: goodsDetail takes the type first and the id second.
        DataFilter.getShopFilterData(service.goodsDetail(type, goodsId), observer)
    }

    fun fetchByKey(key: String, value: String, observer: HttpObserver<Any>) {
        DataFilter.getShopFilterData(service.byKey(key, value), observer)
    }
}
