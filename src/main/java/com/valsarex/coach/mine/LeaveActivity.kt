/*
 * Shows leave days one week at a time. Each day is a ViewPager page, and the arrows, the "today"
 * link and swipes all drive LeaveViewModel. The pager writes the swiped day into selectDate. When
 * weekDays changes, the page for the same date is selected again. The toolbar menu and the record
 * link open other leave screens.
 */
package com.valsarex.coach.mine

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.LeaveBindingBase

class LeaveActivity : BaseActivity<LeaveBindingBase,LeaveViewModel>() {
    override fun getViewModel(): LeaveViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_leave
    lateinit var pageAdapter: LeaveFragmentPagerAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.loadToday()
        initToolBar(mBinding.toolbar, true)
        mBinding.tvBackToday.setOnClickListener {
            mViewModel.loadToday()
        }

        mBinding.tvLeaveRecord.setOnClickListener {
            startActivity(Intent(this, LeaveRecordActivity::class.java))
        }

        mBinding.ivLeft.setOnClickListener {
            mViewModel.shiftWeek(false)
        }
        mBinding.ivRight.setOnClickListener {
            mViewModel.shiftWeek(true)
        }
        // weekDays must already hold a list here, otherwise !! throws; loadToday is called first
        // at the top of initViews.
        pageAdapter = LeaveFragmentPagerAdapter(supportFragmentManager,mViewModel.weekDays.value!!)
        mBinding.viewPager.adapter = pageAdapter
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mViewModel.selectDate.value = mViewModel.weekDays.value!![position].ymd
            }
        } )


        mViewModel.weekDays.observe(this, Observer {
            if (it != null) {
                // The adapter's list is replaced before notifyDataSetChanged so that the pages are
                // rebuilt from the new week.
                pageAdapter.weekDays = it
                pageAdapter.notifyDataSetChanged()
                // indexOf gives -1 when the selected date is not part of the new week.
                mBinding.viewPager.setCurrentItem(it.map { day -> day.ymd }.indexOf(mViewModel.selectDate.value),true)
            }
        })

        // Lets the view model jump to a page by index without going through weekDays.
        mViewModel.selectedIndex.observe(this, Observer {
            if (it != null) {
                mBinding.viewPager.setCurrentItem(it,true)
            }
        })


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_leave,menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only menu_leave_by_time is handled here, and it opens the date-based leave screen. Every
     * other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId){
        R.id.menu_leave_by_time -> {
            startActivity(Intent(this,LeaveByDateActivity::class.java))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

}
