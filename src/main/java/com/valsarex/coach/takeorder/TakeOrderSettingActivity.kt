/*
 * Shows and edits the teaching setting: a toggle for extra, a picker for the course count, and a
 * weekly calendar grid on which each entry of the setting's item list is drawn as a coloured
 * block. Every edit goes through TakeOrderSettingViewModel, which saves and then reloads. Each
 * reload makes TeachSettingObserver rebuild all the blocks. Tapping a grid cell or a block opens
 * ChangeCourseTimeActivity under OPERATE_CODE, and a RESULT_OK return triggers another load.
 */
package com.valsarex.coach.takeorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.TakeOrderSettingBindingBase
import com.valsarex.coach.home.WebUrlActivity
import com.valsarex.coach.model.TeachSetting
import com.valsarex.coach.model.TeachSettingBean
import com.valsarex.coach.model.WDay
import com.valsarex.coach.uicomponent.widget.ItemPickerSheet
import org.jetbrains.anko.startActivityForResult

class TakeOrderSettingActivity : BaseActivity<TakeOrderSettingBindingBase, TakeOrderSettingViewModel>() {

    override fun getViewModel(): TakeOrderSettingViewModel = ViewModelProvider(this).get(TakeOrderSettingViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_take_order_setting

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        mBinding.layoutExtra.setOnClickListener {
            // The toggle flips the last loaded value of extra, so it cannot run before the first
            // load has delivered a setting; in that case the toast is shown and nothing is sent.
            if (mViewModel.settingLiveData.value == null) {
                ToastUtils.showShort("未获取到当前设置，暂时无法修改，请稍后重试～")
                return@setOnClickListener
            }
            // Sends the inverse of the current flag; the screen changes only after the save
            // succeeds and loadSettings publishes a new value.
            mViewModel.setExtraEnabled(!mViewModel.settingLiveData.value!!.extra)
        }
        mBinding.layoutCourseCount.setOnClickListener {
            ItemPickerSheet().let { itemPickerSheet ->
                itemPickerSheet.items = mViewModel.weekHeaders
                // Picker rows are zero-based, so the first row saves a count of 1 and the third a
                // count of 3.
                itemPickerSheet.itemClickListener = {position ->
                    mViewModel.setCourseCount(position + 1)
                }
                itemPickerSheet.show(supportFragmentManager, "courseCount")
            }
        }
        // LiveData hands a new observer its current value, so after rotation the blocks are
        // redrawn from the retained setting without a new fetch.
        mViewModel.settingLiveData.observe(this, TeachSettingObserver())
        // A day clicked before this activity was made (kept across rotation) is not opened again.
        var skipStale = mViewModel.dayClickLiveData.value != null
        mViewModel.dayClickLiveData.observe(this, Observer<Int> {
            // skipStale is cleared on the first delivery, so every later click opens the editor,
            // even a click on the same index again.
            if (skipStale) { skipStale = false; return@Observer }
            it?.let {
                // Passes the raw grid position under INDEX, with no conversion to a day or time
                // here.
                startActivityForResult<ChangeCourseTimeActivity>(OPERATE_CODE, ChangeCourseTimeActivity.INDEX to it)
            }
        })
    }

    companion object {
        /**
         * Request code shared by both ways of opening ChangeCourseTimeActivity, so a RESULT_OK
         * return from either one refreshes the settings.
         */
        const val OPERATE_CODE = 18
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == OPERATE_CODE) {
            mViewModel.loadSettings()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_question, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_question -> {
                WebUrlActivity.navigate(this, "", "http://fitness.example/guidelines/classing.html")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    inner class TeachSettingObserver : Observer<TeachSettingBean> {
        override fun onChanged(t: TeachSettingBean) {
            t?.let {
                // Walks the children backward so that removing one does not shift the indexes
                // still to visit; the grid RecyclerView is kept and every earlier block is
                // dropped, so blocks do not pile up across reloads.
                for (i in mBinding.flCalendarSchedule.childCount - 1 downTo 0) {
                    if (mBinding.flCalendarSchedule.getChildAt(i) is RecyclerView) {
                        continue
                    }
                    mBinding.flCalendarSchedule.removeView(mBinding.flCalendarSchedule.getChildAt(i))
                }
                // The first grid cell gives the width of one day column and the height of one
                // hour; if the grid has not laid it out yet, this is null and no blocks are drawn
                // for this setting.
                val itemRect = mBinding.rvCalendarSchedule.layoutManager?.findViewByPosition(0)
                itemRect?.let { _ ->
                    t.item.forEach { teachSetting ->
                        // one cell height per hour
                        val hour = (teachSetting.class_end_time!!.substringBefore(":").toFloat() - teachSetting.class_start_time!!.substringBefore(":").toFloat())
                        // The minute difference can be negative and offsets the hour difference:
                        // 09:30 to 11:00 gives 2 + (0 - 30) / 60 = 1.5 cells tall.
                        val minute = (teachSetting.class_end_time!!.substringAfter(":").toFloat() - teachSetting.class_start_time!!.substringAfter(":").toFloat()) / 60
                        // Width is one column less 2dp, matching the 2dp inset added to every
                        // column start below.
                        val layoutParams = FrameLayout.LayoutParams(itemRect.width - SizeUtils.dp2px(2f), ((hour + minute) * itemRect.height).toInt())
                        // The column offset is the day's index times the cell width plus 2dp, so
                        // Tuesday starts one cell width in; an unmatched wday falls back to the
                        // Monday column.
                        layoutParams.marginStart = when (teachSetting.wday) {
                            WDay.MONDAY.wday -> {
                                SizeUtils.dp2px(2f)
                            }
                            WDay.TUESDAY.wday -> {
                                itemRect.width + SizeUtils.dp2px(2f)
                            }
                            WDay.WEDNESDAY.wday -> {
                                itemRect.width * 2 + SizeUtils.dp2px(2f)
                            }
                            WDay.THURSDAY.wday -> {
                                itemRect.width * 3 + SizeUtils.dp2px(2f)
                            }
                            WDay.FRIDAY.wday -> {
                                itemRect.width * 4 + SizeUtils.dp2px(2f)
                            }
                            WDay.SATURDAY.wday -> {
                                itemRect.width * 5 + SizeUtils.dp2px(2f)
                            }
                            WDay.SUNDAY.wday -> {
                                itemRect.width * 6 + SizeUtils.dp2px(2f)
                            }
                            else -> SizeUtils.dp2px(2f)
                        }
                        // the schedule grid starts at 7:00
                        layoutParams.topMargin = (((teachSetting.class_start_time!!.substringBefore(":").toFloat() - 7) + teachSetting.class_start_time!!.substringAfter(":").toFloat() / 60) * itemRect.height).toInt()
                        // A 09:30 start sits (9 - 7 + 30 / 60) = 2.5 cells below the top of the
                        // grid; each block is a plain view that keeps its own slot for the click
                        // handler.
                        mBinding.flCalendarSchedule.addView(View(this@TakeOrderSettingActivity).also {
                            it.setBackgroundColor(ContextCompat.getColor(this@TakeOrderSettingActivity, R.color.colorAccent))
                            it.setOnClickListener(TeachSettingClickListener(teachSetting, itemRect, t))
                        }, layoutParams)
                    }
                }
            }
        }

        /**
         * Opens the editor for this one slot, passing its TeachSetting under TEACH_SETTING rather
         * than a grid index.
         */
        inner class TeachSettingClickListener(private val setting: TeachSetting, itemRect: View, bean: TeachSettingBean) : View.OnClickListener {
            override fun onClick(v: View) {
                this@TakeOrderSettingActivity.startActivityForResult<ChangeCourseTimeActivity>(OPERATE_CODE, ChangeCourseTimeActivity.TEACH_SETTING to setting)
            }
        }
    }
}
