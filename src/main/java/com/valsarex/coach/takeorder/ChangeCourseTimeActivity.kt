/*
 * Edits one weekly teaching slot: its weekday, start and end time, landmark and courses, all held
 * in the view model's teach-setting LiveData. The slot starts from either an INDEX grid cell or a
 * TeachSetting passed in the intent. Each edit changes that setting object in place and then
 * assigns it back to the LiveData. Observers on the view model's item list, course, landmark and
 * save signals refresh the course list, collapse the shop-area panel or close the screen with
 * RESULT_OK. The city choice comes back from SelectCityActivity through onActivityResult.
 */
package com.valsarex.coach.takeorder

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityChangeCourseTimeBinding
import com.valsarex.coach.mine.CertificationTitleViewBinder
import com.valsarex.coach.model.Item
import com.valsarex.coach.model.TeachSetting
import com.valsarex.coach.model.WDay
import me.drakeet.multitype.MultiTypeAdapter
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.yesButton

class ChangeCourseTimeActivity :
    BaseActivity<ActivityChangeCourseTimeBinding, ChangeCourseTimeVM>() {


    companion object {
        const val INDEX = "INDEX"
        /**
         * Request code for SelectCityActivity, checked again in onActivityResult.
         */
        const val SELECT_CITY_CODE = 32
        const val TEACH_SETTING = "TEACH_SETTING"
        const val CHANGE_TIME = "CHANGE_TIME"
    }

    /**
     * Kept as a field so the course-changed observer can push the new selection into it.
     */
    private lateinit var selectCourseBinder: SelectCourseAdapter
    private lateinit var multiTypeAdapter: MultiTypeAdapter


    /**
     * Reads getTeachSetting().value!!, so a teach setting must already exist. It runs at the end
     * of initViews, after the intent values are applied, so the adapter starts with their
     * course_id.
     */
    private fun setupRecyclerView() {
        selectCourseBinder =
            SelectCourseAdapter(
                mViewModel.getItemClickListener(),
                mViewModel.getTeachSetting().value!!.course_id
            )

        multiTypeAdapter = MultiTypeAdapter().apply {
            // String items render as section titles and Item entries as selectable courses.
            register(String::class.java, CertificationTitleViewBinder())
            register(Item::class.java, selectCourseBinder)
        }
        mBinding.rvCourse.adapter = multiTypeAdapter
        with(mBinding.rvCourse) {
            layoutManager = LinearLayoutManager(context)
        }
    }


    @SuppressLint("CheckResult")
    override fun initViews(savedInstanceState: Bundle?) {
        // Cell index: type % 7 picks the weekday column and type / 7 picks the hour row counted
        // from 7. For example, 15 gives 15 % 7 = 1, which is TUESDAY, and hour 15 / 7 + 7 = 9, so
        // the slot runs from "9:00" to "9:59".
        val type = intent.getIntExtra(INDEX, -1)
        if (type != -1) {
            val setting = mViewModel.getTeachSetting().value!!
            val live = mViewModel.getTeachSetting()
            val weekDay = when (type % 7) {
                0 -> WDay.MONDAY.wday
                1 -> WDay.TUESDAY.wday
                2 -> WDay.WEDNESDAY.wday
                3 -> WDay.THURSDAY.wday
                4 -> WDay.FRIDAY.wday
                5 -> WDay.SATURDAY.wday
                6 -> WDay.SUNDAY.wday
                else -> ""
            }
            setting.wday = weekDay
            val hour = (type / 7 + 7)
            setting.class_start_time = hour.toString() + ":00"
            setting.class_end_time = "$hour:59"

            // Changing the object's fields does not notify observers, so the same object is
            // assigned back to trigger them.
            live.value = setting
            // Shows the week-day label at the same column index that was used for wday.
            mViewModel.getLabel().value = mViewModel.getWeekDays()[type % 7]
        }
        // Applied after the index branch, so if both extras are present, these values overwrite
        // the derived time and weekday. Fields are copied one by one into the view model's
        // existing object, and any other fields keep their values.
        val teachSetting = intent.getParcelableExtra<TeachSetting>(TEACH_SETTING)

        if (teachSetting != null) {
            val setting = mViewModel.getTeachSetting().value!!
            val live = mViewModel.getTeachSetting()
            // 上课时间
            setting.class_start_time = teachSetting.class_start_time
            setting.class_end_time = teachSetting.class_end_time
            setting.wday = teachSetting.wday
            // 上课地点
            setting.landmark = teachSetting.landmark
            // 上课内容
            setting.course_id = teachSetting.course_id

            setting.id = teachSetting.id

            live.value = setting
            val wDay = teachSetting.wday
            // Maps wday back to its label position; a value that matches no WDay leaves the label
            // empty.
            mViewModel.getLabel().value = when {
                wDay == WDay.MONDAY.wday -> mViewModel.getWeekDays()[0]
                wDay == WDay.TUESDAY.wday -> mViewModel.getWeekDays()[1]
                wDay == WDay.WEDNESDAY.wday -> mViewModel.getWeekDays()[2]
                wDay == WDay.THURSDAY.wday -> mViewModel.getWeekDays()[3]
                wDay == WDay.FRIDAY.wday -> mViewModel.getWeekDays()[4]
                wDay == WDay.SATURDAY.wday -> mViewModel.getWeekDays()[5]
                wDay == WDay.SUNDAY.wday -> mViewModel.getWeekDays()[6]
                else -> ""
            }

        }
        initToolBar(mBinding.toolbar, true)

        with(mBinding) {
            flStartTime.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 0 edits the start time; the end-time listener below passes 1.
                    showTimePicker(0)
                }
            })
            flEndTime.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showTimePicker(1)
                }
            })
            // The area text opens the shop-area panel, and the divider closes it again.
            tvSelectAreas.setOnClickListener(ShowShopAreaClickListener(this))
            viewDivider.setOnClickListener(HideShopAreaClickListener(this))
            tvSelectedLandmark.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The chosen city comes back in onActivityResult under SELECT_CITY_CODE.
                    startActivityForResult<SelectCityActivity>(SELECT_CITY_CODE)
                }
            })
            btnDelete.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@ChangeCourseTimeActivity.alert {
                            title = "确认删除吗"
                            message = "删除后，我们将不会在这段时间给你排课"
                            yesButton {
                                // The delete confirmation calls saveTeachSetting with true; when
                                // the save finishes, the getSaveSuccess observer below closes the
                                // screen.
                                mViewModel.saveTeachSetting(true)
                            }
                            noButton { it ->
                                it.dismiss()
                            }
                        }.show()
                    }
                }
            )
        }

        mViewModel.getItemList().observe(this,
            Observer {
                if (it != null) {
                    // Replaces the whole item list and redraws every row.
                    multiTypeAdapter.items = it
                    multiTypeAdapter.notifyDataSetChanged()
                }
            }
        )

        mViewModel.getCourseChanged().observe(this,
            Observer {
                if (it != null) {
                    // Re-reads course_id so the binder highlights the latest selection.
                    selectCourseBinder.selectCourses = mViewModel.getTeachSetting().value!!.course_id
                    multiTypeAdapter.notifyDataSetChanged()
                }
            }
        )

        mViewModel.getLandmarkChanged().observe(this,
            Observer { it ->
                if (it != null) {
                    // Once a landmark is chosen, the shop-area panel is collapsed.
                    mBinding.llShopArea.visibility = View.GONE
                }
            }
        )
        mViewModel.getSaveSuccess().observe(this,
            Observer { it ->
                if (it != null) {
                    // Tells the caller the slot was saved or deleted before closing.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
        setupRecyclerView()

    }

    override fun getViewModel(): ChangeCourseTimeVM {
        return ViewModelProvider(this).get(ChangeCourseTimeVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_course_time
    }

    /**
     * Only an OK result for the city request is handled; a cancelled pick leaves the state
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_CITY_CODE) {
            data?.apply {
                val selectCity = getStringExtra("SELECT_CITY")
                // The selected city is stored even when no config is available.
                mViewModel.getSelectedLandmark().value = selectCity
                val config = mViewModel.getConfig()
                if (config != null) {
                    // 获取这个city的landmark
                    val landmark = config.landmark[selectCity]
                    mViewModel.getLandmarkMap().value = landmark
                }
            }
        }
    }

    /**
     * Opens a 24-hour picker at 0:00. An extra of 0 writes the start time, 1 writes the end time,
     * and any other value is ignored.
     */
    private fun showTimePicker(extra: Int) {
        TimePickerDialog(

            this, object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                    var minuteString = minute.toString()
                    // Only minutes are zero-padded, so 9 h 5 min becomes "9:05", while the hour
                    // stays unpadded.
                    if (minute < 10) {
                        minuteString = "0$minute"
                    }

                    val setting = mViewModel.getTeachSetting().value!!
                    when (extra) {
                        0 -> {
                            val live = mViewModel.getTeachSetting()
                            // 开始时间
                            setting.class_start_time = hourOfDay.toString() + ":" + minuteString

                            // Assigning the object back notifies observers of the changed time.
                            live.value = setting
                        }
                        1 -> {
                            // 结束时间
                            val live = mViewModel.getTeachSetting()
                            setting.class_end_time = hourOfDay.toString() + ":" + minuteString
                            live.value = setting
                        }
                    }
                }
            }, 0, 0, true
        ).show()
    }


}
