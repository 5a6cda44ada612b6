/*
 * Gives the banner library a new BannerImageHolder on every createViewHolder call, cast to the
 * generic holder type it expects.
 */
package com.valsarex.coach.shop

import com.ms.banner.holder.BannerViewHolder
import com.ms.banner.holder.HolderCreator

object BannerHolderCreator : HolderCreator<BannerViewHolder<Any>> {
    override fun createViewHolder(): BannerViewHolder<Any> {
        return BannerImageHolder() as BannerViewHolder<Any>
    }
}
