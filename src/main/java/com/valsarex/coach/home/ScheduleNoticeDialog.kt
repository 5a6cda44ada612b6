/*
 * Shows a non-cancelable dialog that pages through schedules read from the fragment arguments,
 * with a row of dots marking the current page. Tapping the notice text sends the current
 * schedule's id to TakeOrderRepository.fetchCourseCount. On success that schedule is removed from
 * the shared list, and the dots and the pager are rebuilt from it; once the list is empty the
 * dialog closes instead. Both the dots in container and the adapter pages are built from
 * schedules, so page selection can look up a dot by its position.
 */
package com.valsarex.coach.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.binding.DialogClassNoticeBinding
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.takeorder.TakeOrderRepository
import io.reactivex.disposables.Disposable

class ScheduleNoticeDialog : DialogFragment() {
    /**
     * Filled from the "SCHEDULES" argument in onCreate and left empty when that argument is
     * absent.
     */
    var schedules = mutableListOf<ScheduleBean>()
    lateinit var dialogBinding: DialogClassNoticeBinding
    lateinit var pagerAdapter: SchedulePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelableArrayList<ScheduleBean>("SCHEDULES")?.let {
            schedules = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialogBinding = DialogClassNoticeBinding.inflate(LayoutInflater.from(context))
        pagerAdapter = SchedulePagerAdapter(schedules)
        // Dots are drawn before the pager gets its adapter, so every page the listener can select
        // already has a dot.
        drawIndicators()
        dialogBinding.viewPager.adapter = pagerAdapter
        dialogBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // Grays every dot, then reddens the one at the selected position.
            override fun onPageSelected(position: Int) {
                dialogBinding.container.run {
                    for (index in 0 until childCount) {
                        getChildAt(index).setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_slope_gray
                            )
                        )
                    }
                    getChildAt(position).setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_slope_red
                        )
                    )
                }
            }
        })
        dialogBinding.noticeText.setOnClickListener {
            // Confirms the page showing at tap time, not the first page.
            confirmSchedule(dialogBinding.viewPager.currentItem)
        }
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        return dialog
    }

    /**
     * Sends one confirmation request for the schedule at position, and keeps the notice text
     * unclickable until that request succeeds or fails.
     */
    private fun confirmSchedule(position: Int) {
        val id = schedules[position].id
        TakeOrderRepository.fetchCourseCount(id, object : HttpObserver<Any>() {
            override fun onSuccess(data: Any) {
                dialogBinding.noticeText.isClickable = true
                // Example: with three schedules and position 1 confirmed, two remain. The dots are
                // redrawn as two with the first one red, the adapter gets the shorter list, and
                // the pager moves back to page 0 to match that red dot.
                schedules.removeAt(position)
                if (schedules.size == 0) {
                    dismissAllowingStateLoss()
                } else {
                    drawIndicators()
                    pagerAdapter.setSchedules(schedules)
                    pagerAdapter.notifyDataSetChanged()
                    dialogBinding.viewPager.setCurrentItem(0, true)
                }
            }

            override fun onStart(d: Disposable) {
                // Blocks further taps while a request is pending, so the same schedule is not sent
                // twice.
                dialogBinding.noticeText.isClickable = false
            }

            override fun onFailure(e: DataError) {
                dialogBinding.noticeText.isClickable = true
            }
        })
    }

    // One indicator dot per schedule; the first one is highlighted.
    private fun drawIndicators() {
        var index = 0
        dialogBinding.container.run {
            removeAllViews()
            schedules.forEach {
                // Each dot is a 6dp square with a 3dp margin on every side.
                val param = LinearLayout.LayoutParams(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f))
                param.setMargins(SizeUtils.dp2px(3f), SizeUtils.dp2px(3f), SizeUtils.dp2px(3f), SizeUtils.dp2px(3f))
                addView(View(context).apply {
                    background = if (index == 0) {
                        ContextCompat.getDrawable(context, R.drawable.ic_slope_red)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.ic_slope_gray)
                    }
                }, param)
                index++
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips the call when the fragment is already added, so a repeated show does not add it a
        // second time.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
