/*
 * Shows the shop screen from ShopViewModel's LiveData: the items list fills a RecyclerView of Home
 * and Products rows, banners fill the carousel, and position2 opens the tapped category.
 * Pull-to-refresh and a city returned by SelectCityActivity both reload everything through the
 * view model. The adapter's list is the same list the click listener indexes, so taps map straight
 * to items. The adapter is created and given its binders before the observers are attached, so the
 * items observer always has productAdapter ready.
 */
package com.valsarex.coach.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.OnItemClickListener
import com.valsarex.coach.binding.ShopBinding
import com.valsarex.coach.model.Home
import com.valsarex.coach.model.Products
import com.valsarex.coach.takeorder.SelectCityActivity
import me.drakeet.multitype.MultiTypeAdapter
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ShopActivity : BaseActivity<ShopBinding, ShopViewModel>() {
    override fun getViewModel() = ViewModelProvider(this).get(ShopViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_shop

    private lateinit var productAdapter: MultiTypeAdapter

    private val itemClickListener: OnItemClickListener = object : OnItemClickListener{
        override fun onItemClick(position: Int) {
            // Assumes items has already been loaded; the position indexes the same list the
            // adapter displays.
            val list: MutableList<*> = mViewModel.items.value!!
            val any: Any? = list[position]
            // Only Home rows open GoodsTypeActivity, with the row passed as the "HOME" extra;
            // other row types ignore the tap.
            if (any is Home) {
                this@ShopActivity.startActivity<GoodsTypeActivity>("HOME" to any)
            }

        }
    }
    override fun initViews(savedInstanceState: Bundle?) {
        with(mBinding.recyclerView) {
            productAdapter = MultiTypeAdapter().apply {
                // Both binders get this activity's listener, which resolves positions against
                // mViewModel.items.
                register(Home::class.java, HomeCoverViewBinder(itemClickListener))

                register(Products::class.java, ProductsViewBinder(itemClickListener))
            }
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }


        mBinding.emptyText.setOnClickListener {
            startActivityForResult<SelectCityActivity>(SELECT_CITY_REQUEST)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.initData()
        }

        mBinding.imageView.setOnClickListener {
            finish()
        }

        // Rebuilds the carousel pages on each emission; null values are skipped.
        mViewModel.banners.observe(this, androidx.lifecycle.Observer { banners ->
            banners?.let {
                mBinding.banner.setPages(it, BannerHolderCreator)
                        .setBannerStyle(6)
                        .start()
            }

        })

        mViewModel.position2.observe(this, androidx.lifecycle.Observer { pos ->
            // 点击分类 跳转的页面
            pos?.let {
                // Uses the emitted position as an index into marketParts, so the categories must
                // be loaded before a tap arrives.
                startActivity<ProductTypeActivity>("PRODUCT_TYPE" to mViewModel.marketParts.value!![it])
            }
        })

        mViewModel.items.observe(this, androidx.lifecycle.Observer { list ->
            list?.let {
                // The whole list is replaced on each load, so a full dataset refresh is used
                // instead of per-item updates.
                productAdapter.items = list
                productAdapter.notifyDataSetChanged()
            }
        })

    }



    companion object {
        @JvmStatic
        fun navigate(fragment: Fragment) {
            fragment.activity?.let { it.startActivity<ShopActivity>() }
        }

        /**
         * Request code for the city picker, matched in onActivityResult.
         */
        const val SELECT_CITY_REQUEST = 15
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_CITY_REQUEST-> {
                    // The extra may be missing; selectCity then receives null and still reloads
                    // the data.
                    mViewModel.selectCity(data?.getStringExtra("SELECT_CITY"))
                }
            }

        }
    }
}
