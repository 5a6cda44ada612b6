/*
 * Shows a QR code for recommending a product: the RecommendGoods from the intent goes into the
 * view model, and once the view model reports success the code is drawn into qrCodeImage. The
 * image encodes the same product_id and recommend_coach_id key that the view model submits.
 */
package com.valsarex.coach.shop

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.RecommendCodeBinding
import com.valsarex.coach.model.RecommendGoods
import com.valsarex.coach.utils.QrCodeUtils
import org.jetbrains.anko.startActivity

class RecommendCodeActivity : BaseActivity<RecommendCodeBinding, RecommendCodeViewModel>() {
    companion object {
        const val RECOMMEND_GOODS = "RECOMMEND_GOODS"

        fun start(context: Context, recommendGoods: RecommendGoods) {
            context.startActivity<RecommendCodeActivity>(RECOMMEND_GOODS to recommendGoods)
        }
    }

    override fun getViewModel(): RecommendCodeViewModel {
        return ViewModelProvider(this)[RecommendCodeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_code
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        // The view model's submitRecommend reads this value with !!, so it has to be set before
        // that view model's initData runs.
        mViewModel.recommendGoods.value =
            intent.getParcelableExtra<RecommendGoods>(RECOMMEND_GOODS)

        mViewModel.success.observe(this, Observer {
            // Null or false draws nothing; a product_id of 12 and a recommend_coach_id of 7 encode
            // as 12_7, drawn 180dp square.
            if (null != it && it) {
                val recommendGoods = mViewModel.recommendGoods.value!!
                mBinding.qrCodeImage.setImageBitmap(
                    QrCodeUtils.createQrCode(
                        "${recommendGoods.product_id}_${recommendGoods.recommend_coach_id}",
                        SizeUtils.dp2px(180.0f), SizeUtils.dp2px(180.0f)
                    )
                )
            }
        })
    }

}
