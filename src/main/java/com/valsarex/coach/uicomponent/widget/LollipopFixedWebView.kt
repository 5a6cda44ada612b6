/*
 * WebView whose context is derived from the given one through createConfigurationContext with a
 * freshly created Configuration, not the caller's own.
 */
package com.valsarex.coach.uicomponent.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
                                                    ) : WebView(
    context.createConfigurationContext(Configuration()), attrs) //用新建Configuration生成的Context构造WebView
