/*
 * Renders an HTML string passed in the CONTENT extra, with an optional title, on top of
 * WebActivity.
 */
package com.valsarex.coach.home

import android.content.Context
import org.jetbrains.anko.startActivity

class WebContentActivity : WebActivity() {

    companion object {
        @JvmStatic
        fun navigate(context: Context?, title: String?, content: String) {
            context?.startActivity<WebContentActivity>(
                "TITLE" to title,
                "CONTENT" to content)
        }
    }

    override fun load() {
        // CONTENT is always set by navigate; starting the activity without it makes the non-null
        // assertion throw.
        mBinding.webView.loadDataWithBaseURL("", intent.getStringExtra("CONTENT")!!, "text/html", "UTF-8", "")
    }
}
