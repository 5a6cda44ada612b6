/*
 * Shows course rankings as tabbed pages in a ViewPager, whose adapter is built from the view
 * model's city and month title. Tapping the title opens a city picker for a result, and the chosen
 * city goes into both the view model and the adapter. The subtitle toggles a month-picker
 * container; a new month title hides it and refreshes the pages.
 */
package com.valsarex.coach.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.CourseRankBinding
import com.valsarex.coach.takeorder.SelectCityActivity
import org.jetbrains.anko.startActivityForResult

class CourseRankActivity : BaseActivity<CourseRankBinding, CourseRankViewModel>() {

    private lateinit var pageAdapter: CourseRankPagerAdapter

    companion object {
        /**
         * Request code for the city picker, matched in onActivityResult.
         */
        const val SELECT_CITY_CODE = 0x10
    }

    override fun getLayoutId(): Int = R.layout.activity_course_rank

    override fun getViewModel(): CourseRankViewModel = ViewModelProvider(this)[CourseRankViewModel::class.java]

    override fun initViews(savedInstanceState: Bundle?) {
        // Called before the adapter is built, which reads city.value and dateTitle.value with !!;
        // either being null at that point throws.
        mViewModel.loadMonths()
        initToolBar(mBinding.toolbar, true)
        mBinding.apply {
            pageAdapter = CourseRankPagerAdapter(
                    supportFragmentManager,
                    mViewModel.city.value!!,
                    mViewModel.dateTitle.value!!)
            viewPager.adapter = pageAdapter
            tabLayout.setupWithViewPager(viewPager)
            titleView.setOnClickListener {
                startActivityForResult<SelectCityActivity>(SELECT_CITY_CODE)
            }
            subtitleView.setOnClickListener {
                // Toggles the container; tapping the divider always hides it.
                container.visibility = if (container.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            divider.setOnClickListener {
                container.visibility = View.GONE
            }
        }
        // LiveData also delivers the current value when the observer starts, so the adapter is
        // refreshed once even without a new selection.
        mViewModel.dateTitle.observe(this, Observer {
            if (it != null) {
                mBinding.container.visibility = View.GONE
                pageAdapter.yearMonth = it
                pageAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_CITY_CODE) {
                // Only a successful result for this request code carrying data changes the city; a
                // cancelled pick leaves the pages as they are.
                if (data != null) {
                    val city = data.getStringExtra("SELECT_CITY")
                    mViewModel.city.value = city
                    pageAdapter.area = city!!
                    pageAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
