/*
 * Opens the URL passed in the URL extra inside WebActivity, sending the session token as a request
 * header.
 */
package com.valsarex.coach.home

import android.content.Context
import com.valsarex.coach.utils.UserSession
import org.jetbrains.anko.startActivity

class WebUrlActivity : WebActivity() {

    companion object {
        @JvmStatic
        fun navigate(context: Context?, title: String?, url: String) {
            context?.startActivity<WebUrlActivity>(
                "TITLE" to title,
                "URL" to url)
        }
    }

    override fun load() {
        // The header map is passed with this loadUrl call only; the token is read from UserSession
        // at load time.
        mBinding.webView.loadUrl(intent.getStringExtra("URL")!!,
            mapOf("C-AUTH-TOKEN" to UserSession.instance.token))
    }
}
