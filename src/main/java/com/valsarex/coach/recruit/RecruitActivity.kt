/*
 * Shows recruits as a paged list. The view model's PagingData flow feeds RecruitAdapter,
 * pull-to-refresh asks the adapter to reload, and each load-state change drives the refresh
 * spinner and the empty view.
 */
package com.valsarex.coach.recruit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.RecruitBindingBase
import kotlinx.coroutines.flow.collectLatest
import org.jetbrains.anko.startActivity

class RecruitActivity : BaseActivity<RecruitBindingBase, RecruitViewModel>() {

    /**
     * Created once on first access, so the refresh listener, the RecyclerView and both collectors
     * share one adapter.
     */
    private val adapterLazy = lazy { RecruitAdapter() }
    private val adapter
        get() = adapterLazy.value

    override fun initViews(savedInstanceState: Bundle?) {
        val toolbar = mBinding.toolbar
        initToolBar(toolbar)
        mBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        mBinding.recyclerView.adapter = adapter
        lifecycleScope.launchWhenCreated {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives.
            mViewModel.recruits.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest { loadStates ->
                mBinding.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading

                // Checked on each load-state change, so the empty view also shows while the first
                // page is still loading, because itemCount is 0 then.
                mBinding.emptyView.visibility =
                    if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getViewModel(): RecruitViewModel {
        return ViewModelProvider(this).get(RecruitViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recruit
    }

    companion object {
        @JvmStatic
        fun navigate(fragment: Fragment) {
            // Does nothing when the fragment is not attached to an activity.
            fragment.activity?.startActivity<RecruitActivity>()
        }
    }
}
