/*
 * Turns a tap on a shop banner into opening the goods detail screen. The banner's type picks the
 * goods type, and its link text is read as the goods id.
 */
package com.valsarex.coach.shop

import android.content.Context
import android.view.View
import com.valsarex.coach.base.BannerType
import com.valsarex.coach.base.GoodsType
import com.valsarex.coach.model.BannerBean

class BannerClickListener(private val context: Context,
                          holder: BannerImageHolder, private val bean: BannerBean?) : View.OnClickListener {

    override fun onClick(v: View) {
        var goodsType: String
        val bannerType = bean?.type
        // Unknown banner types, and a null bean, fall back to the nutrition goods type.
        goodsType = if (bannerType == BannerType.BannerTypeNutrition.type) {
            GoodsType.GoodsNutrition.type
        } else if (bannerType == BannerType.BannerTypeEquipment.type) {
            GoodsType.GoodsEquipment.type
        } else if (bannerType == BannerType.BannerTypeHealthFood.type) {
            GoodsType.GoodsFood.type
        } else if (bannerType == BannerType.BannerTypeTicket.type) {
            GoodsType.GoodsTicket.type
        } else {
            GoodsType.GoodsNutrition.type
        }
        try {
            if (bean != null) {
                // link must parse as an Int. A link such as "abc" throws NumberFormatException,
                // which the catch below absorbs, so the tap does nothing.
                GoodsDetailActivity.start(context, goodsType, bean.link.toInt())
            }
        } catch (ignored: Exception) {

        }
    }
}
