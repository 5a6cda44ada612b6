/*
 * Base screen that shows web content in a WebView and leaves the actual loading to subclasses
 * through load. initViews stores the optional TITLE extra in WebViewModel, hides the toolbar when
 * it is absent, configures the WebView, exposes a JavaScript bridge named "android", and forwards
 * progress and page-finished events to the view model. load is called last, so the settings,
 * bridge and clients are in place before any content arrives. onDestroy clears the WebView's data,
 * detaches it and destroys it.
 */
package com.valsarex.coach.home

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.WebViewBinding

abstract class WebActivity : BaseActivity<WebViewBinding, WebViewModel>() {
    override fun getViewModel(): WebViewModel =
        ViewModelProvider(this)[WebViewModel::class.java]

    override fun getLayoutId() = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.getTitleData().value = intent.getStringExtra("TITLE")
        // The toolbar is shown only when the TITLE extra was supplied.
        mBinding.toolbar.isVisible = mViewModel.getTitleData().value != null
        initToolBar(mBinding.toolbar, true)
        // Zero is a fully transparent colour, so the activity background shows through.
        mBinding.webView.setBackgroundColor(0) // 设置背景色

        val webSettings = mBinding.webView.settings
        webSettings.setSupportZoom(false)        //是否可以缩放
        webSettings.useWideViewPort = true       // 自适应屏幕
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.loadsImagesAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // Every load bypasses the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        mBinding.webView.addJavascriptInterface(object : JsBridge() {
            // Runs when page script calls android.goBack(), which ends the activity.
            override fun close() {
                finish()
            }

        }, "android")
        webSettings.javaScriptCanOpenWindowsAutomatically = true  //支持通过JS打开新窗口
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress values from 0 to 100 are pushed into the view model as they arrive.
                mViewModel.getProgressData().value = newProgress
            }
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Clears the loading flag, which starts as true, after any page finishes,
                // including later navigations.
                mViewModel.getLoadingData().value = false
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?,
                                            error: SslError?) {
                handler?.cancel() // 证书校验失败时停止加载
            }
        }
        // Must stay after the setup above so the first request already uses these settings and
        // clients.
        load()
    }

    /**
     * Each subclass reads its own intent extra and starts the load.
     */
    abstract fun load()

    /**
     * 销毁 WebView
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.apply {
            clearHistory()
            clearCache(true)
            clearFormData()

            (parent as ViewGroup).removeView(this)
            destroy()
        }
    }

    abstract class JsBridge {
        @JavascriptInterface
        fun goBack() {
            close()
        }

        abstract fun close()
    }
}
