package com.valsarex.coach.base

import com.valsarex.coach.utils.UserSession

import i.d0
import i.w
import i.z

import i.j0.a

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    private val mInterceptor = object : w {
        override fun intercept(chain: w.a): d0 {
            val original = chain.request()
            val request =
                original.g()
            // City is URL-encoded as UTF-8 so that non-ASCII names are valid in a header value.
            val tempUrl = URLEncoder.encode(UserSession.city, "UTF-8")
            // Every request sends the session token and the encoded city on top of what the
            // original request carried.
            request.a("C-AUTH-TOKEN", UserSession.token)
                .a("city",tempUrl)
                .a(original.f(), original.a())
            return chain.a(request.a())
        }
    }


    private val logInterceptor : a by lazy {
        a(object : a.b{
            override fun log(message: String) {
            }
        }).apply { a(a.a_2.BODY) }
    }
    private fun buildOkHttpClient(): z{
        val okHttpClientBuilder = z.a()
        with(okHttpClientBuilder) {
            // Each of the three builder settings uses 30 seconds.
            a(30L, TimeUnit.SECONDS)
            b(30L, TimeUnit.SECONDS)
            c(30L, TimeUnit.SECONDS)
            a(mInterceptor)
            a(logInterceptor)
        }
        return okHttpClientBuilder.a()
    }
    @JvmOverloads
    fun <T> createService(service: Class<T>,host:String? = null): T {
        return Retrofit
            .Builder()
            .baseUrl(host ?: "https://fitness.example/")
            .client(buildOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

}
