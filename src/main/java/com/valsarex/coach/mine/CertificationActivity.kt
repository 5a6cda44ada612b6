/*
 * Shows the signed-in user's certification list. CertificationViewModel fills itemsLiveData, the
 * observer hands it to a MultiTypeAdapter, and tapping a row opens MediaTypeActivity for that
 * item. String rows render as titles and Item rows as clickable entries.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.CertificationBaseBinding
import com.valsarex.coach.mine.media.MediaTypeActivity
import com.valsarex.coach.model.Item
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class CertificationActivity : BaseActivity<CertificationBaseBinding, CertificationViewModel>() {

    /**
     * Looks the row up in the current itemsLiveData by position; title strings are ignored, so
     * only Item rows navigate.
     */
    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            val item = mViewModel.itemsLiveData.value!![position]
            if (item is Item) {
                MediaTypeActivity.navigate(this@CertificationActivity, item)
            }
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        setupRecyclerView()

        // Replaces the adapter's list wholesale and redraws every row; a null value leaves the old
        // list on screen.
        val adapterDataObserver = Observer<Items> {
            if (it != null) {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        mViewModel.itemsLiveData.observe(this, adapterDataObserver)


    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.apply {
            adapter = this@CertificationActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Created on first use in setupRecyclerView; each row type needs a registered binder, here
     * String and Item.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(String::class.java, CertificationTitleViewBinder())
            register(Item::class.java, CertificationInfoViewBinder(itemClickListener))
        }
    }

    override fun getViewModel(): CertificationViewModel {
        return ViewModelProvider(this)[CertificationViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.activity_certification
}
