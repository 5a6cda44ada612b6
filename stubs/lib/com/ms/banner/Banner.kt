// Stand-in for the com.ms.banner Banner: a ViewPager of the pages made by the holder creator (no auto-advance, no indicator).
package com.ms.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ms.banner.holder.BannerViewHolder
import com.ms.banner.holder.HolderCreator

open class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val pager = ViewPager(context)
    private var datas: List<*> = emptyList<Any>()
    private var creator: HolderCreator<*>? = null
    private var bannerStyle = 0

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setPages(datas: List<*>, creator: HolderCreator<*>): Banner = apply {
        this.datas = ArrayList(datas)
        this.creator = creator
    }

    fun setBannerStyle(bannerStyle: Int): Banner = apply { this.bannerStyle = bannerStyle }

    fun start(): Banner = apply { pager.adapter = PagesAdapter(datas, creator) }

    private class PagesAdapter(private val datas: List<*>, private val creator: HolderCreator<*>?) : PagerAdapter() {
        override fun getCount(): Int = if (creator == null) 0 else datas.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            @Suppress("UNCHECKED_CAST")
            val holder = creator!!.createViewHolder() as BannerViewHolder<Any?>
            val view = holder.createView(container.context)
            holder.onBind(container.context, position, datas[position])
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
