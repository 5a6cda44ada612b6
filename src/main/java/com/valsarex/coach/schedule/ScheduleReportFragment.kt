/*
 * Lets the user attach picked media to a schedule report. The fragment passes the ScheduleBean
 * from its arguments to ScheduleReportFragViewModel and shows the view model's selected URI list
 * in an image grid. An item click asks for storage read permission and then opens the Matisse
 * picker. The picked URIs come back through onActivityResult and go to the view model, and its
 * LiveData update redraws the grid. Removing a photo also goes through the view model, and a
 * non-null success value closes the hosting activity.
 */
package com.valsarex.coach.schedule

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.databinding.ImageGridAdapter
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.FragmentScheduleReportBinding
import com.valsarex.coach.mine.OnTabSelectedListener
import com.valsarex.coach.model.ScheduleBean
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import org.jetbrains.anko.alert
import org.jetbrains.anko.yesButton

class ScheduleReportFragment : BaseFragment<FragmentScheduleReportBinding, ScheduleReportFragViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(bean: ScheduleBean?) = ScheduleReportFragment().apply {
            arguments = Bundle().apply {
                putParcelable("schedule", bean)
            }
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes.
     */
    override fun getViewModel(): ScheduleReportFragViewModel = ViewModelProvider(this)[ScheduleReportFragViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_schedule_report

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.scheduleLiveData.value = arguments?.getParcelable("schedule")

        // This first access builds the lazy adapter, which reads selectUrisLiveData.value with !!.
        // The view model must hold a non-null list by now or this throws.
        mBinding.recyclerView.adapter = adapter

        mViewModel.selectUrisLiveData.observe(this, Observer {
            it?.let {
                // Each emission replaces the whole list and redraws every cell.
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
        })

        mViewModel.successLiveData.observe(this, Observer {
            // Any non-null emission finishes the activity, whatever its value.
            it?.let { activity?.finish() }
        })
    }

    private val itemClickListener = object : OnItemClickListener {
        @SuppressLint("CheckResult")
        override fun onItemClick(position: Int) {
            // The Disposable from subscribe is not kept, which is why CheckResult is suppressed.
            RxPermissions(this@ScheduleReportFragment).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            Matisse.from(this@ScheduleReportFragment)
                                    .choose(MimeType.allOf())
                                    .countable(true)
                                    .maxSelectable(mViewModel.maxCount - mViewModel.selectUrisLiveData.value!!.size)
                                    .restrictOrientation(-1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(GlideEngine())
                                    .forResult(1)
                        } else {
                            // If context is null, the alert is skipped and the denial passes
                            // silently.
                            context?.alert {
                                message = "\u9700\u8981\u8bfb\u53d6sd\u5361\u7684\u6743\u9650\u624d\u80fd\u4f7f\u7528\u76f8\u518c"
                                yesButton { }
                            }?.show()
                        }
                    }
        }
    }

    private val photoRemoveListener = object : OnTabSelectedListener {
        override fun onTabSelected(position: Int) {
            mViewModel.removeUri(position)
        }
    }

    /**
     * Built on first access from initViews with the list current at that moment, so mViewModel
     * must already be set up.
     */
    private val adapter by lazy {
        ImageGridAdapter(
                mViewModel.selectUrisLiveData.value!!,
                mViewModel.maxCount,
                R.layout.item_leave_photo,
                R.layout.item_camera,
                itemClickListener,
                photoRemoveListener
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker, another request code or a null Intent leaves the selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            val list = Matisse.obtainResult(data)
            mViewModel.addUris(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
