/*
 * Shows the user's messages in a list and shows an empty view when there are none. navigate opens
 * the screen with no extras. initViews sets up the toolbar and adapter, then observes
 * MessageViewModel.messages. That observation starts the repository load.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityEmptyListBinding
import org.jetbrains.anko.startActivity

class MessageActivity : BaseActivity<ActivityEmptyListBinding, MessageViewModel>() {
    companion object {
        @JvmStatic
        fun navigate(fragment: Fragment) {
            val pairs = emptyArray<Pair<String, Any?>>()
            fragment.activity?.startActivity<MessageActivity>(*pairs)
        }
    }

    private val adapter by lazy { MessageAdapter() }

    override fun getViewModel(): MessageViewModel =
        ViewModelProvider(this).get(MessageViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_message

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.let {
            initToolBar(it.toolbar)
            it.recyclerView.adapter = adapter
        }
        mViewModel.messages.observe(this) {
            adapter.submitList(it)
            // A null list, which comes from a failed load, hides the empty view just as a
            // non-empty list does.
            mBinding.emptyView.visibility = if (it != null && it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
