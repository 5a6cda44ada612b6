/*
 * Supplies the banner library with one view per banner. createView inflates the layout once and
 * keeps its binding, then onBind attaches a click handler and loads the banner image into it with
 * rounded corners.
 */
package com.valsarex.coach.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valsarex.coach.R
import com.valsarex.coach.binding.ShopBannerItemBinding
import com.valsarex.coach.model.BannerBean
import com.ms.banner.holder.BannerViewHolder
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BannerImageHolder : BannerViewHolder<BannerBean> {

    /**
     * Set only by createView, so onBind must not run before it or reading this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShopBannerItemBinding

    override fun onBind(context: Context?, position: Int, bean: BannerBean?) {
        //数据绑定
        context?.let {
            // With a null context no new listener is set, so the view keeps whatever listener it
            // had.
            binding.bannerImage.setOnClickListener(BannerClickListener(it, this, bean))
        }
        // dp2px turns the 8dp corner radius into pixels for the screen density, and the
        // placeholder shows until the image arrives.
        Glide.with(binding.bannerImage)
            .load(bean?.image)
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(com.blankj.utilcode.util.SizeUtils.dp2px(8f), 0,
                RoundedCornersTransformation.CornerType.ALL)).placeholder(R.drawable.ic_train_placeholder))
            .into(binding.bannerImage)
    }

    override fun createView(context: Context): View {
        binding = ShopBannerItemBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }
}
