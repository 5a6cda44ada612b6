/*
 * Declares the shop endpoints for Retrofit; each call returns an RxJava Observable wrapping a
 * ShopBaseData envelope, and no request is sent until something subscribes. The catalogue, config,
 * goods and detail calls are GETs that put their ids into the path, while byKey posts a
 * form-encoded key and value.
 */
package com.valsarex.coach.shop

import com.valsarex.coach.base.ShopBaseData
import com.valsarex.coach.model.GoodsBean
import com.valsarex.coach.model.GoodsDetailBean
import com.valsarex.coach.model.ProductBean
import com.valsarex.coach.model.Products
import com.valsarex.coach.model.ShopSysConfigBean
import com.valsarex.coach.model.TypeProducts
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shop catalogue and recommend codes. Host http://api.example/, envelope ShopBaseData.
 */
interface ShopService {

    @GET("shop/home")
    fun productList(): Observable<ShopBaseData<ProductBean>>

    @GET("shop/config")
    fun sysConfig(): Observable<ShopBaseData<ShopSysConfigBean>>

    /** id = Home.id */
    @GET("shop/homes/{id}/goods")
    fun goods(@Path("id") id: Int): Observable<ShopBaseData<GoodsBean>>

    /** id = MarketPart.category_id */
    @GET("shop/categories/{id}/recommend")
    fun products(@Path("id") type: Int): Observable<ShopBaseData<Products>>

    /**
     * page and sort are nullable, and Retrofit leaves a null query out of the URL, so passing null
     * lets the server choose its default page or order.
     */
    @GET("shop/categories/{id}/products")
    fun typeProducts(@Path("id") type: Int, @Query("page") page: Int?, @Query("sort") sort: String?): Observable<ShopBaseData<TypeProducts>>

    /**
     * type fills the first path segment, so one method reaches several detail routes; for example,
     * type "x" with goodsId 7 requests shop/x/7.
     */
    @GET("shop/{type}/{id}")
    fun goodsDetail(@Path("type") type: String, @Path("id") goodsId: Int): Observable<ShopBaseData<GoodsDetailBean>>

    /**
     * FormUrlEncoded is required by the Field parameters. The reply's data is typed Any, so
     * callers can rely only on the envelope.
     */
    @FormUrlEncoded
    @POST("shop/recommend")
    fun byKey(@Field("key") key: String, @Field("value") value: String): Observable<ShopBaseData<Any>>
}
