/*
 * Shows a recommended goods list backed by RecommendViewModel. newInstance stores two ints in the
 * arguments, initViews copies them into the view model, pull-to-refresh reloads data, and a change
 * of the view model's position opens that product's detail screen.
 */
package com.valsarex.coach.shop

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.RecommendBinding2

class RecommendFragment: BaseFragment<RecommendBinding2, RecommendViewModel>() {

    companion object {
        /**
         * @param goodsTypeId goods type ID
         */
        @JvmStatic
        fun newInstance(type: Int, goodsTypeId: Int): RecommendFragment {
            val fragment = RecommendFragment()
            val args = Bundle()
            args.putInt("TYPE", type)
            args.putInt("GOODS_TYPE_ID", goodsTypeId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun getViewModel(): RecommendViewModel {
        return ViewModelProvider(this)[RecommendViewModel::class.java]
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so only null arguments skip these
        // assignments. GOODS_TYPE_ID is stored in page.
        arguments?.getInt("GOODS_TYPE_ID")?.let { mViewModel.page = it }
        arguments?.getInt("TYPE")?.let { mViewModel.type1 = it }

        mBinding.refreshLayout.setOnRefreshListener { mViewModel.initData() }

        mViewModel.position.observe(viewLifecycleOwner, object: Observer<Int> {
            // LiveData hands its current value to a new observer at once. If a position is already
            // held, for example after the view is recreated, that first delivery is skipped so the
            // detail screen does not reopen.
            private var skipStale = mViewModel.position.value != null
            override fun onChanged(position: Int) {
                if (skipStale) { skipStale = false; return }
                context?.let {
                    // productList must be loaded and position in range, or this throws.
                    val product = mViewModel.productList.value!![position]
                    GoodsDetailActivity.start(it, product.type, product.id)
                }
            }
        })
    }
}
