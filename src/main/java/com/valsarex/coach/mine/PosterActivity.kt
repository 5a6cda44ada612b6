/*
 * Shows a share poster. It loads two fixed remote images, fills text and avatar views from the
 * view model's user and poster LiveData, and turns clicks into saves of a bitmap drawn from
 * contentLayout. A save through coverImage first asks for permission to write external storage,
 * while the avatar and badge clicks save without asking. A click on favoriteImage closes the
 * screen.
 */
package com.valsarex.coach.mine

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.CoachDetailBinding
import com.valsarex.coach.databinding.adapter.loadCircleImage
import com.valsarex.coach.databinding.adapter.loadImageWithPlaceholder
import com.valsarex.coach.utils.createViewBitmap
import com.tbruyelle.rxpermissions2.RxPermissions
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class PosterActivity : BaseActivity<CoachDetailBinding, PosterViewModel>() {


    override fun getViewModel(): PosterViewModel {
        return ViewModelProvider(this)[PosterViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_poster
    }

    override fun initImmersionBar() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.apply {

            mBinding.shareImage.loadImageWithPlaceholder("https://assets.example/%E6%95%99%E7%BB%83%E6%B5%B7%E6%8A%A5/haibao.png", null)
            mBinding.playImage.loadImageWithPlaceholder("https://assets.example/%E4%B8%8B%E8%BD%BDapp%E4%BA%8C%E7%BB%B4%E7%A0%81/App%E4%B8%8B%E8%BD%BD%E4%BA%8C%E7%BB%B4%E7%A0%81.png", null)

            coverImage.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {

                    // The request emits the grant result once; if permission is denied, an alert
                    // built from StoragePermissionDialog is shown instead of saving.
                    RxPermissions(this@PosterActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe{ granted ->
                            if (granted){
                                // The bitmap captures contentLayout as it is drawn at click time,
                                // including whatever the observers below have written into it.
                                mViewModel.saveBitmap(createViewBitmap(contentLayout))
                            }else{
                                this@PosterActivity.alert(StoragePermissionDialog).show()
                            }
                        }
                }
            })


            mBinding.coachAvatar.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Same capture as the cover click, but passed to saveBitmapAt with index 1;
                    // the badge click below passes 0.
                    mViewModel.saveBitmapAt(createViewBitmap(contentLayout),1)
                }
            })
            mBinding.badgeImage.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    mViewModel.saveBitmapAt(createViewBitmap(contentLayout),0)
                }
            })
            mBinding.favoriteImage.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }

        // The null-aware calls mean a null user blanks both texts instead of throwing.
        mViewModel.user.observe(this, androidx.lifecycle.Observer {
            mBinding.apply {
                ratingText.text = it?.name
                timeText.text = it?.en_name
                backImage.loadCircleImage(it?.avatar,placeholderRes = R.mipmap.ic_header)
            }

        })
        // Four of the texts come from formatting methods on the poster object; a null poster
        // blanks all five fields.
        mViewModel.poster.observe(this, androidx.lifecycle.Observer {
            mBinding.apply {
                subtitleText.text = it?.getClassCount()
                priceText.text = it?.getClassTime()
                nameText.text = it?.class_certified_amount?.toString()
                dateText.text = it?.getCoachTime()
                countText.text = it?.getStudentsCount()
            }

        })

    }


    companion object {

        @JvmStatic
        fun navigate(fragment: Fragment) {
            // Starts nothing when the fragment is not attached to an activity.
            fragment.activity?.let {
                it.startActivity<PosterActivity>()
            }
        }

    }
}
