// Stand-in for the com.ms.banner BannerViewHolder: makes one page's view and binds its item.
package com.ms.banner.holder

import android.content.Context
import android.view.View

interface BannerViewHolder<T> {
    fun createView(context: Context): View

    fun onBind(context: Context?, position: Int, data: T?)
}
