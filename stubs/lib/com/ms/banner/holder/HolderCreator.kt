// Stand-in for the com.ms.banner HolderCreator: gives a new page holder for each page.
package com.ms.banner.holder

interface HolderCreator<VH : BannerViewHolder<*>> {
    fun createViewHolder(): VH
}
