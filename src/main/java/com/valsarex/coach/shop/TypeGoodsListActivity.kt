/*
 * Screen that lists the products of one category child and offers sort choices. initViews copies
 * the title, the picked child and the child list from the intent into TypeGoodsViewModel, then
 * wires pull-to-refresh and the sort labels and observes the view model. Each sort label has its
 * own listener class. It first calls resetSortColors, then highlights its label, and where it
 * sorts it sets sortType and reloads through the view model. llCover is a panel that the default
 * label opens or closes and that the other actions close. Product clicks arrive as positions from
 * the view model and open GoodsDetailActivity.
 */
package com.valsarex.coach.shop

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityTypeGoodsListBinding

class TypeGoodsListActivity : BaseActivity<ActivityTypeGoodsListBinding, TypeGoodsViewModel>() {

    /**
     * Intent extra keys: a title string, a Parcelable list of Child, and the Parcelable Child
     * picked first.
     */
    companion object {
        const val TITLE = "TITLE"
        const val CHILDREN = "CHILDREN"
        const val SELECT_CHILD = "SELECT_CHILD"
    }

    override fun getViewModel(): TypeGoodsViewModel {
        return ViewModelProvider(this).get(TypeGoodsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_type_goods_list
    }

    override fun initViews(savedInstanceState: Bundle?) {

        mViewModel.titleLive.value = intent.getStringExtra(TITLE)

        mViewModel.selectedChildLive.value = intent.getParcelableExtra(SELECT_CHILD)

        // CHILDREN is required; without it the !! throws. Assigning it also fills childNamesLive
        // through the view model's setter.
        mViewModel.children = intent.getParcelableArrayListExtra<com.valsarex.coach.model.Child>(CHILDREN)!!

        val toolbar: Toolbar = mBinding.toolbar

        initToolBar(toolbar, true)

        val binding: ActivityTypeGoodsListBinding = mBinding

        // Pull-to-refresh reloads with the current child and sortType; the view model clears the
        // spinner when the request ends.
        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mViewModel.loadProducts()
            }
        })

        binding.tvDefaultSort.setOnClickListener(CoverToggleClickListener(binding, this))

        binding.tvHeatSort.setOnClickListener(HeatSortClickListener(binding, this))
        binding.tvOrderCountSort.setOnClickListener(OrderCountSortClickListener(binding, this))

        binding.tvFloorPriceSort.setOnClickListener(FloorPriceSortClickListener(binding, this))

        binding.viewMask.setOnClickListener(CoverHideClickListener(binding))

        // LiveData delivers the current value once the activity starts, so the child from the
        // intent also closes the cover, just as a later pick does.
        mViewModel.selectedChildLive.observe(this, Observer {

            if (it != null) {
                val llCover: LinearLayout = mBinding.llCover

                llCover.visibility = View.GONE
            }
        })

        val productClickEvents: MutableLiveData<Int> = mViewModel.productClickEvents

        // index is a position in productsLive, so it points into the list currently shown.
        // A product clicked before this activity was made (kept across rotation) is not opened again.
        var skipStale = productClickEvents.value != null
        productClickEvents.observe(this, Observer { index ->
            if (skipStale) { skipStale = false; return@Observer }

            val product = mViewModel.productsLive.value!![index]

            GoodsDetailActivity.start(this, product.type, product.id)
        })
    }

    /**
     * Returns every sort label to the normal text color and the price label to the unsorted icon;
     * each listener calls this before highlighting its own label.
     */
    fun resetSortColors() {
        mBinding.tvDefaultSort.setTextColor(ContextCompat.getColor(this, R.color.colorMainText))

        mBinding.tvHeatSort.setTextColor(ContextCompat.getColor(this, R.color.colorMainText))
        mBinding.tvOrderCountSort.setTextColor(ContextCompat.getColor(this, R.color.colorMainText))

        mBinding.tvFloorPriceSort.setTextColor(ContextCompat.getColor(this, R.color.colorMainText))

        mBinding.tvFloorPriceSort.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.ic_sort_no), null)
    }

    /**
     * Price sort switches only between ascending and descending. When the current value is
     * FloorPriceAsc it becomes Desc; any other value, null or another sort, becomes Asc. From heat
     * sort, the first tap gives Asc, the second Desc and the third Asc again. The icon follows and
     * the list reloads.
     */
    fun toggleFloorPriceSort() {

        if (mViewModel.sortType == SortType.FloorPriceAsc.type) {

            mViewModel.sortType = SortType.FloorPriceDesc.type

            mBinding.tvFloorPriceSort.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.ic_sort_desc), null)

        } else {

            mViewModel.sortType = SortType.FloorPriceAsc.type

            mBinding.tvFloorPriceSort.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.ic_sort_asc), null)
        }

        mViewModel.loadProducts()
    }

}

/**
 * Tapping the default label highlights it and opens or closes the cover panel. It changes neither
 * sortType nor the loaded list.
 */
private class CoverToggleClickListener(private val binding: ActivityTypeGoodsListBinding,
                                       private val activity: TypeGoodsListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        activity.resetSortColors()

        binding.tvDefaultSort.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))

        binding.llCover.visibility = if (binding.llCover.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}

/**
 * Heat sort and order-count sort below work alike: highlight the label, close the cover, set a
 * fixed descending sortType and reload.
 */
private class HeatSortClickListener(private val binding: ActivityTypeGoodsListBinding,
                                    private val activity: TypeGoodsListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.resetSortColors()

        binding.tvHeatSort.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))

        binding.llCover.visibility = View.GONE

        activity.mViewModel.sortType = SortType.HeatDesc.type

        activity.mViewModel.loadProducts()
    }

}

private class OrderCountSortClickListener(private val binding: ActivityTypeGoodsListBinding,
                                          private val activity: TypeGoodsListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.resetSortColors()

        binding.tvOrderCountSort.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))

        binding.llCover.visibility = View.GONE

        activity.mViewModel.sortType = SortType.OrderCountDesc.type

        activity.mViewModel.loadProducts()
    }

}

/**
 * Leaves sortType to toggleFloorPriceSort, which sets the arrow icon after resetSortColors has
 * cleared it. This order matters, because a reset that ran later would wipe the new icon.
 */
private class FloorPriceSortClickListener(private val binding: ActivityTypeGoodsListBinding,
                                          private val activity: TypeGoodsListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        activity.resetSortColors()

        binding.tvFloorPriceSort.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))

        binding.llCover.visibility = View.GONE

        activity.toggleFloorPriceSort()
    }

}

/**
 * A tap on viewMask only closes the cover panel.
 */
private class CoverHideClickListener(private val binding: ActivityTypeGoodsListBinding) : View.OnClickListener {
    override fun onClick(v: View?) {

        binding.llCover.visibility = View.GONE
    }

}
