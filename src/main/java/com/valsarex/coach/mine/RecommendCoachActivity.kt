/*
 * Shows the coach invitation screen. It observes the RecommendBean loaded by RecommendCoachVM and
 * fills in a QR code built from the share URL and a title that counts successful invitees. Two
 * images send the same share data to WeChat with different share types. The share buttons read
 * beanLiveData at click time, so they do nothing until the data has arrived.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.RecommendCoachBinding
import com.valsarex.coach.utils.QrCodeUtils
import com.valsarex.coach.utils.shareToWeChat

class RecommendCoachActivity : BaseActivity<RecommendCoachBinding, RecommendCoachVM>() {
    override fun getViewModel(): RecommendCoachVM {
        return ViewModelProvider(this).get(RecommendCoachVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_coach
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        // imageThree shares with type 0 and imageOne with type 1; a null bean or share skips the
        // call silently.
        mBinding.imageThree.setOnClickListener {
            mViewModel.beanLiveData.value?.share?.let {
                shareToWeChat(this@RecommendCoachActivity, it, 0)
            }
        }
        mBinding.imageOne.setOnClickListener {
            mViewModel.beanLiveData.value?.share?.let {
                shareToWeChat(this@RecommendCoachActivity, it, 1)
            }
        }
        // Runs again for every new bean, so the QR image and title are rebuilt whenever the view
        // model posts data.
        mViewModel.beanLiveData.observe(this) {
            it?.share?.url?.let {

                // The QR bitmap is requested at 160 by 160 and replaces whatever image was set
                // before.
                mBinding.imageTwo.setImageBitmap(QrCodeUtils.createQrCode(it, 160, 160))
            }
            it?.invitee?.let {
                // For 12 invitees size is "12", so the span covers indices 5 to 7, exactly the
                // digits.
                val size = "${it.size}"
                val string = SpannableString("已成功推荐${size}人，推荐更多获得好礼")
                // highlight the invitee count that follows the five-character prefix
                string.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.colorAccent
                        )
                    ), 5, 5 + size.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.titleText.text = string
            }
        }

    }
}
