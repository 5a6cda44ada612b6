/*
 * Builds Retrofit services with Gson conversion and RxJava2 call adapters, using a new OkHttp
 * client for each createService call. Every request first passes a header interceptor that adds
 * the session token and the URL-encoded city from UserSession. It then passes a body-level logging
 * interceptor. Connect, read and write timeouts are 30 seconds each.
 */
package com.valsarex.coach.base

import com.valsarex.coach.utils.UserSession

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import okhttp3.logging.HttpLoggingInterceptor

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    private val mInterceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request =
                original.newBuilder()
            // Encoded as UTF-8 URL form so that non-ASCII city names fit in a header, since OkHttp
            // rejects header values outside printable ASCII.
            val tempUrl = URLEncoder.encode(UserSession.city, "UTF-8")
            request.header("C-AUTH-TOKEN", UserSession.token)
                .header("city",tempUrl)
                .method(original.method(), original.body())
            return chain.proceed(request.build())
        }
    }


    private val logInterceptor : HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger{
            override fun log(message: String) {
            }
        }).apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
    }
    private fun buildOkHttpClient(): OkHttpClient{
        val okHttpClientBuilder = OkHttpClient.Builder()
        with(okHttpClientBuilder) {
            connectTimeout(30L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added, so the logger sees the
            // headers already added here.
            addInterceptor(mInterceptor)
            addInterceptor(logInterceptor)
        }
        return okHttpClientBuilder.build()
    }
    /**
     * With -Dcoach.server=http://127.0.0.1:PORT every host is replaced by that server; the path stays.
     */
    fun serverUrl(url: String): String = System.getProperty("coach.server")?.let {
        // Only scheme, host and port come from the property; the path and query of url are kept,
        // and HttpUrl.get throws on a malformed value.
        val server = HttpUrl.get(it)
        HttpUrl.get(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString()
    } ?: url

    @JvmOverloads
    fun <T> createService(service: Class<T>,host:String? = null): T {
        return Retrofit
            .Builder()
            .baseUrl(serverUrl(host ?: "https://fitness.example/"))
            .client(buildOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

}
