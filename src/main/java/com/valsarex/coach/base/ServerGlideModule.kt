package com.valsarex.coach.base

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.module.GlideModule
import java.io.InputStream

/**
 * Every picture Glide fetches over http goes to the host RetrofitFactory.serverUrl gives, as the API calls do
 * (registered in the manifest).
 */
class ServerGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, object : ModelLoaderFactory<GlideUrl, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
                val http = HttpGlideUrlLoader.Factory().build(multiFactory)
                return object : ModelLoader<GlideUrl, InputStream> by http {
                    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
                        http.buildLoadData(GlideUrl(RetrofitFactory.serverUrl(model.toStringUrl()), Headers { model.headers }), width, height, options)
                }
            }

            override fun teardown() {}
        })
    }
}
