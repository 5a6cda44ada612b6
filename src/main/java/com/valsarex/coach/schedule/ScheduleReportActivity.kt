/*
 * Shows a schedule report screen that switches between two lazily built fragments as the view
 * model's position changes, and lets the user save or share a captured image. The schedule arrives
 * as a Parcelable intent extra and is copied into the view model in initViews. Both fragments read
 * it from there on first use. The position LiveData decides which fragment is shown and whether
 * the share menu item is visible. Sharing captures the record fragment's content off the main
 * thread and publishes it through the view model's bitmap, loading and submitted LiveData.
 */
package com.valsarex.coach.schedule

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ScheduleReportBinding
import com.valsarex.coach.model.ScheduleBean
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.yesButton

class ScheduleReportActivity : BaseActivity<ScheduleReportBinding, ScheduleReportViewModel>() {

    companion object {
        const val SCHEDULE = "schedule"

        @JvmStatic
        fun navigate(fragment: Fragment, schedule: ScheduleBean) {
            // The key is the same text as SCHEDULE, which initViews uses to read the extra back.
            val params = arrayOf("schedule" to schedule)
            fragment.activity?.startActivity<ScheduleReportActivity>(params = *params)
        }
    }

    private var menu: Menu? = null

    /**
     * Built on first access from the schedule held in the view model, so initViews must set it
     * before the position observer first fires. The same instance is then reused on every later
     * tab switch.
     */
    private val scheduleDetail: ScheduleReportFragment by lazy {
        ScheduleReportFragment.newInstance(mViewModel.schedule.value)
    }

    private val reportContent: ScheduleSignRecordFragment by lazy {
        ScheduleSignRecordFragment.newInstance(mViewModel.schedule.value)
    }

    override fun getLayoutId() = R.layout.activity_schedule_report

    override fun getViewModel() =
        ViewModelProvider(this)[ScheduleReportViewModel::class.java]

    @SuppressLint("CheckResult")
    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.schedule.value = intent.getParcelableExtra(SCHEDULE)
        initToolBar(mBinding.toolbar, true)
        mBinding.statusView.setOnClickListener {
            mViewModel.saveBitmapWithOffset()
        }
        mBinding.dateView.setOnClickListener {
            // Saving needs write access to external storage. If it is refused, only an alert with
            // an OK button is shown and nothing is saved.
            RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        mViewModel.saveBitmap()
                    } else {
                        alert {
                            message = "请到设置中打开存储权限"
                            yesButton { }
                        }.show()
                    }
                }
        }
        mViewModel.position.observe(this, tabObserver)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        menu?.let {
            val item = it.getItem(0)
            // A position not yet set counts as 0, so the share item starts hidden.
            val integer = mViewModel.position.value ?: 0
            item.isVisible = integer == 1
        }
        // Kept so tabObserver can toggle the item later. Until this runs, menu is null and the
        // observer skips the toggle.
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    // shows the share menu only on the second tab and swaps the content fragment
    private val tabObserver = object : Observer<Int> {
        override fun onChanged(t: Int) {
            menu?.getItem(0)?.isVisible = t == 1
            // 0 selects the detail fragment; any other value, such as 1 or 2, selects the sign
            // record fragment.
            val fragment = if (t == 0) scheduleDetail else reportContent
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_content, fragment)
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // release the previously captured bitmap before capturing a new one
            mViewModel.bitmap.value?.recycle()
            // Runs off the main thread, so every update uses postValue. loading is raised and
            // cleared around the capture, and submitted is reset to false with each new bitmap.
            GlobalScope.launch {
                mViewModel.loading.postValue(true)
                val bitmap = reportContent.captureScrollView()
                mViewModel.loading.postValue(false)
                mViewModel.bitmap.postValue(bitmap)
                mViewModel.submitted.postValue(false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
