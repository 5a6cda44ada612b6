/*
 * Shows each HTML string of details as one ViewPager page, each page a new WebView with JavaScript
 * turned on. instantiateItem builds the WebView, loads the string and adds it to the container;
 * destroyItem removes it again. The page view itself is the key object that isViewFromObject
 * matches. After each load a script resizes images to the page width, and links whose scheme is
 * not http or https are handed to other apps.
 */
package com.valsarex.coach.shop

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewpager.widget.PagerAdapter

class DetailPagerAdapter(private val details: List<String>) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        val view = `object` as View

        container.removeView(view)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {

        return view == `object`
    }

    override fun getCount(): Int {

        return details.size
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view = WebView(container.context)

        view.settings.javaScriptEnabled = true

        view.webViewClient = object : WebViewClient() {

            // After every finished load, the injected script sets each img to full width and auto
            // height, so pictures scale to the page width and keep their aspect ratio.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                view.loadUrl("javascript:" + "(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++) " +
                        " {" +
                        "var img = objs[i]; " +
                        "      img.style.width = '100%'; " +
                        "      img.style.height = 'auto'; " +
                        "  }" +
                        "})()")
            }

            // An https link stays in this page, and false lets the WebView load it. A link such as
            // tel:123 is sent out as an ACTION_VIEW intent, and true stops the WebView from
            // loading it. If no app accepts it, the exception is caught and nothing happens.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val result: Boolean

                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url)
                    result = false
                } else {
                    try {
                        container.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                    }
                    result = true
                }
                return result
            }

        }

        val data = details[position]

        view.loadDataWithBaseURL("", data, "text/html", "UTF-8", "")

        container.addView(view)

        return view
    }

    /**
     * POSITION_NONE makes the ViewPager drop and rebuild every page on notifyDataSetChanged, so
     * changed HTML appears.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Only the first three pages have titles; any later position gets an empty one.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "商品详情"
            1 -> "常见问题"
            2 -> "售后服务"
            else -> ""
        }
    }
}
