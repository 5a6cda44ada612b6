/*
 * Hosts one tab per train tag. When the view model's tags LiveData emits, it builds a
 * TrainPagerAdapter over the list and links the tab strip to the view pager.
 */
package com.valsarex.coach.train

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.TrainContainerBinding
import kotlin.jvm.JvmStatic

class TrainContainerFragment : BaseFragment<TrainContainerBinding, TrainContainerViewModel>() {

    companion object ContainerFragmentFactory {
        @JvmStatic
        fun newInstance(): TrainContainerFragment {
            val fragment = TrainContainerFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_train_container
    override fun getViewModel(): TrainContainerViewModel =
        ViewModelProvider(this).get(TrainContainerViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.tags.observe(viewLifecycleOwner) { trainTags ->
            mBinding.viewPager.adapter = TrainPagerAdapter(childFragmentManager, trainTags)
            // This runs after the adapter is set because tab titles come from its getPageTitle.
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
