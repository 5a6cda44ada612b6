/*
 * Hosts three tappable layouts, and each one opens a different screen. The right layout opens the
 * RepresentActivity list, the left opens the shop and the middle opens recruiting. Each navigation
 * call is given this fragment, so the target screens are started from the fragment's host
 * activity. The paired DevelopmentVM loads nothing, so the screen's content comes from the layout
 * alone.
 */
package com.valsarex.coach.development

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.ThreeLayoutBinding
import com.valsarex.coach.recruit.RecruitActivity
import com.valsarex.coach.shop.ShopActivity

class DevelopmentFragment : BaseFragment<ThreeLayoutBinding, DevelopmentVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_development


    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.rightLayout.setOnClickListener {
            RepresentActivity.start(this@DevelopmentFragment)
        }
        mBinding.leftLayout.setOnClickListener {
            ShopActivity.navigate((this@DevelopmentFragment))
        }
        mBinding.middleLayout.setOnClickListener {
            RecruitActivity.navigate(this@DevelopmentFragment)
        }
    }

    /**
     * Scoped to this fragment, so the same DevelopmentVM instance survives a configuration change.
     */
    override fun getViewModel(): DevelopmentVM = ViewModelProvider(this).get(DevelopmentVM::class.java)

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        @JvmStatic
        fun newInstance(): DevelopmentFragment {
            return DevelopmentFragment()
        }
    }
}
