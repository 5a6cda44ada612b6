/*
 * Shows the trains of one tag as a paged, pull-to-refresh list. The tag travels in the arguments
 * under TRAIN_TAG, and the view model factory reads its id. initViews collects the paging flow
 * into TrainAdapter, and a second collector mirrors the adapter's load state onto the spinner and
 * the empty view.
 */
package com.valsarex.coach.train

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.EmptyRecyclerBinding
import com.valsarex.coach.model.TrainTag
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.JvmStatic

class TrainFragment : BaseFragment<EmptyRecyclerBinding, TrainViewModel>() {
    companion object TrainFragmentFactory {
        @JvmStatic
        fun newInstance(trainTag: TrainTag): TrainFragment{
            val fragment = TrainFragment()
            val args = Bundle()
            args.putParcelable("TRAIN_TAG", trainTag)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_train

    override fun getViewModel(): TrainViewModel
        {
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory runs only when no TrainViewModel exists yet for this fragment,
                    // so the tag is read once. Without a tag, the type id falls back to 1.
                    val trainTag = arguments?.getParcelable<TrainTag>("TRAIN_TAG")
                    val typeId = trainTag?.id ?: 1
                    return TrainViewModel(typeId) as T
                }
            }
            return ViewModelProvider(this, factory).get(TrainViewModel::class.java)
        }

    /**
     * The adapter is held by the fragment, not the view, so it outlives view recreation and is
     * reattached in initViews.
     */
    private val adapter = TrainAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        mBinding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mViewModel.loadTrainPages().collectLatest {
                // collectLatest cancels a pending submitData when a newer PagingData arrives.
                adapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest { loadStates ->
                mBinding.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
                // This is rechecked on every load state change. During the first refresh the count
                // is still 0, so the empty view shows alongside the spinner.
                mBinding.emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
