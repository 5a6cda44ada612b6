/*
 * Lists represents and opens the detail screen for the one tapped. Data comes from
 * RepresentViewModel.loadRepresents, which runs on pull-to-refresh and on every resume. Taps go
 * through the view model's itemClickListener into clickPosition, which this activity observes and
 * maps to a bean in representList.
 */
package com.valsarex.coach.development

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.RepresentBinding
import org.jetbrains.anko.startActivity

class RepresentActivity : BaseActivity<RepresentBinding, RepresentViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_represent

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadRepresents()
        }

        // A position clicked before this activity was made (kept across rotation) is not opened again.
        var skipStale = mViewModel.clickPosition.value != null
        mViewModel.clickPosition.observe(this@RepresentActivity) {
            // LiveData replays its last value to a new observer, so without this flag a recreated
            // activity would reopen the detail screen for an old tap.
            if (skipStale) { skipStale = false; return@observe }
            it?.run {
                val represent = mViewModel.representList.value!![it]
                RepresentDetailActivity.start(this@RepresentActivity, represent)
            }
        }
    }

    override fun getViewModel(): RepresentViewModel = ViewModelProvider(this).get(RepresentViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means a sign-up done on the detail screen shows in the list on
        // return. It also performs the first load, since onResume follows initViews.
        mViewModel.loadRepresents()
    }

    companion object {
        fun start(fragment: Fragment) {
            // If the fragment is not attached to an activity, nothing is started.
            fragment.activity?.startActivity<RepresentActivity>()
        }
    }
}
