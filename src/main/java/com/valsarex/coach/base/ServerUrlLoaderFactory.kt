package com.valsarex.coach.base

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import java.io.InputStream

/**
 * Every picture Glide fetches over http goes to the host RetrofitFactory.serverUrl gives, as the API calls do
 * (App puts it in Glide's registry).
 */
object ServerUrlLoaderFactory : ModelLoaderFactory<GlideUrl, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
        val http = HttpGlideUrlLoader.Factory().build(multiFactory)
        return object : ModelLoader<GlideUrl, InputStream> by http {
            override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
                http.buildLoadData(GlideUrl(RetrofitFactory.serverUrl(model.toStringUrl()), Headers { model.headers }), width, height, options)
        }
    }

    override fun teardown() {}
}
