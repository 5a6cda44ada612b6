/*
 * Shows training appointments in a pull-to-refresh list fed by TrainAppointViewModel's paging
 * flow. The status filter goes from newInstance through the fragment arguments into the ViewModel
 * factory. The first row action calls signByOrderNo and the second calls submitAppointment. On
 * success the ViewModel posts a RefreshEvent, which this fragment receives over EventBus before
 * reloading the list. Sign-in results arrive through two LiveData fields and open SignActivity.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.RefreshRecyclerBinding
import com.valsarex.coach.schedule.SignActivity
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrainAppointFragment : BaseFragment<RefreshRecyclerBinding, TrainAppointViewModel>() {
    /**
     * mViewModel is read only when a row action fires, not when the adapter is built.
     */
    private val adapter = AppointmentAdapter(
        { orderNo -> mViewModel.signByOrderNo(orderNo) },
        { d -> mViewModel.submitAppointment(d) }
    )

    companion object {
        fun newInstance(list: ArrayList<String>?) = TrainAppointFragment().apply {
            arguments = Bundle().apply { putStringArrayList("STATUS", list) }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // This is paired with unregister in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this)
        mBinding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        mBinding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mViewModel.pagingFlow.collectLatest { pagingData -> adapter.submitData(pagingData) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest { loadState ->
                mBinding.refreshLayout.isRefreshing = loadState.refresh is LoadState.Loading
                // This also shows the empty view while the first page is still loading, because
                // itemCount is 0 at that point.
                mBinding.emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        mViewModel.signLiveData.observe(viewLifecycleOwner) { bean ->
            SignActivity.navigate(activity, 102, true, null, mViewModel.signModel, bean)
        }
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { throwable ->
            SignActivity.navigate(activity, 102, false, throwable.message, mViewModel.signModel, null)
        }
    }

    override fun getViewModel() = ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = TrainAppointViewModel(arguments?.getStringArrayList("STATUS")) as T
    }).get(TrainAppointViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_train_appointment

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.disposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refreshEvent: RefreshEvent) {
        adapter.refresh()
    }
}
