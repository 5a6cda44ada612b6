/*
 * Lets another screen open a list of applied coaches: the caller passes the members through
 * `start`, which stores them in the launch intent under one key. `initViews` then reads them back
 * and hands them to the view model's live data, where the layout can observe them.
 */
package com.valsarex.coach.train

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.binding.AppliedCoachesBinding
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.model.AppointedMember
import org.jetbrains.anko.startActivity

class AppliedCoachesActivity : BaseActivity<AppliedCoachesBinding, AppliedCoachesViewModel>() {

    companion object {
        /**
         * Key shared by `start`, which writes the extra, and `initViews`, which reads it back.
         */
        const val APPLIED_COACHES = "APPLIED_COACHES"

        fun start(context: Context?, appliedCoaches: List<AppointedMember>) {
            // When `context` is null nothing is launched and no error is raised.
            context?.startActivity<AppliedCoachesActivity>(
                APPLIED_COACHES to appliedCoaches
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_applied_coaches

    override fun getViewModel() = ViewModelProvider(this).get(AppliedCoachesViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        // Reads the list back as a parcelable array list from the same key; if the extra is absent
        // the live data is set to null.
        mViewModel.appliedCoaches.value = intent.getParcelableArrayListExtra(APPLIED_COACHES)
    }

}
