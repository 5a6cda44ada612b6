/*
 * Shows the appointment counts for one id in a list with an empty view. The id travels in the ID
 * extra set by navigate. The factory in getViewModel hands that id to AppointCountViewModel, and
 * initViews observes the ViewModel's items and feeds them to the adapter.
 */
package com.valsarex.coach.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.EmptyListBinding
import org.jetbrains.anko.startActivity

class AppointCountActivity : BaseActivity<EmptyListBinding, AppointCountViewModel>() {

    /**
     * lazy calls AdapterFactory.instance once, on first access, so each Activity gets its own
     * adapter.
     */
    private val adapter by lazy(AdapterFactory.instance)

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar)
        mBinding.recyclerView.adapter = adapter
        mViewModel.items.observe(this, { items ->
            adapter.submitList(items)
            // The empty view shows only for a non-null empty list, and a null list hides it.
            mBinding.emptyView.visibility = if (items?.isEmpty() == true) View.VISIBLE else View.GONE
        })
    }

    override fun getViewModel(): AppointCountViewModel {
        return ViewModelProvider(this, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // ViewModelProvider calls this only when no AppointCountViewModel is stored for
                // this Activity, so the id is read once and kept across configuration changes. A
                // missing extra becomes an empty string.
                return AppointCountViewModel(this@AppointCountActivity.intent.getStringExtra(ID) ?: "") as T
            }

        })[AppointCountViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appoint_count
    }

    private class AdapterFactory private constructor() : () -> AppointCountAdapter {

        override fun invoke(): AppointCountAdapter {
            return AppointCountAdapter()
        }

        companion object {

            val instance = AdapterFactory()

        }

    }

    companion object {

        const val ID = "ID"

        @JvmStatic
        fun navigate(fragment: Fragment, id: String) {
            val pairs = arrayOf(ID to id)
            // Nothing starts when the fragment is not attached to an activity.
            fragment.activity?.startActivity<AppointCountActivity>(*pairs)
        }

    }

}
