/*
 * Hosts a four-tab bottom navigation screen that swaps fragments, and on startup asks for location
 * permission and shows dialogs driven by the view model's data. Tab selection drives both which
 * fragment is visible and which icon looks selected. Tabs, titles, both icon arrays and fragments
 * are all matched by index. Observers on schedule, version, protocol and cloud account data each
 * turn new values into dialogs or navigation. Back presses compare against a timestamp kept in the
 * view model, so leaving the screen takes two presses.
 */
package com.valsarex.coach.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.binding.DialogProtocolBinding
import com.valsarex.coach.binding.ItemBottomTabBinding
import com.valsarex.coach.binding.TabLayoutBinding
import com.valsarex.coach.development.DevelopmentFragment
import com.valsarex.coach.location.LocationHelper
import com.valsarex.coach.mine.CloudAccountActivity
import com.valsarex.coach.mine.MineFragment
import com.valsarex.coach.schedule.ScheduleFragment
import com.valsarex.coach.train.TrainContainerFragment
import com.valsarex.coach.utils.checkVersion
import com.valsarex.coach.utils.UserSession
import com.tbruyelle.rxpermissions2.RxPermissions
import androidx.databinding.ViewDataBinding
import org.jetbrains.anko.alert
import java.util.ArrayList

class MainActivity : BaseActivity<TabLayoutBinding, MainViewModel>() {
  /**
   * Without restored fragment state, the fragment manager does not recreate old instances
   * alongside the fresh ones that the lazily built list adds.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // 传入 null，不恢复已保存的 Fragment
    super.onCreate(null)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Runs when this existing instance is handed a new intent, so notices are refreshed without
    // recreating the activity.
    mViewModel.loadNotices()
  }

  /**
   * User data is read once, on first access. Later changes to its passed flag do not swap the
   * first tab's fragment. The unauthenticated fragment's callback jumps to tab index 1.
   */
  private val fragments: List<BaseFragment<out ViewDataBinding, out BaseViewModel>> by lazy {
    val user = mViewModel.getUserData().value
    listOf(
    if (user?.isPassed == true) {
      ScheduleFragment.newInstance()
    } else {
      HomeUnAuthFragment.create { mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(1)) }
    },
        TrainContainerFragment.newInstance(),
        DevelopmentFragment.newInstance(),
        MineFragment.createInstance()
    )
  }

  /**
   * Example with index 2: fragment 2 is added if needed and shown, while the others are hidden
   * only if already added. Fragments never selected are never added. Everything goes into one
   * committed transaction.
   */
  private fun showFragment(index: Int) {
    val transaction = supportFragmentManager.beginTransaction()
    fragments.forEachIndexed { i, fragment ->
      when (i) {
        index -> {
          if (!fragment.isAdded) {
            transaction.add(R.id.content, fragment)
          }
          transaction.show(fragment)
        }
        else -> {
          if (fragment.isAdded) {
            transaction.hide(fragment)
          }
        }
      }
    }
    transaction.commit()
  }

  private val tabTitles: Array<String> by lazy {
    arrayOf("首页", "培训", "发展", "我的")
  }

  val normalImages: Array<Int> by lazy {
    arrayOf(
            R.drawable.ic_home_normal,
            R.drawable.ic_train_normal,
            R.drawable.ic_development_normal,
            R.drawable.ic_me_normal
    )
  }

  val selectImages: Array<Int> by lazy {
    arrayOf(
            R.drawable.ic_home_select,
            R.drawable.ic_train_select,
            R.drawable.ic_development_select,
            R.drawable.ic_me_select
    )
  }

  @SuppressLint("CheckResult")
  override fun initViews(savedInstanceState: Bundle?) {
    with(mBinding){
      // The listener is registered before any tab is added. TabLayout selects the first tab added
      // to an empty layout, and that selection is what first shows fragment 0.
      tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(p0: TabLayout.Tab?) {

        }

        override fun onTabSelected(p0: TabLayout.Tab?) {
          showFragment(p0!!.position)
          // The loop index picks both the tab and the image, so each icon array needs an entry for
          // every tab.
          for (i in 0 until tabLayout.tabCount) {
            when (i) {
              p0.position -> {
                val tab = tabLayout.getTabAt(i)
                tab!!.customView!!.findViewById<ImageView>(R.id.iv_tab)!!.setImageResource(selectImages[i])
              }
              else -> {
                val tab = tabLayout.getTabAt(i)
                tab!!.customView!!.findViewById<ImageView>(R.id.iv_tab)!!.setImageResource(normalImages[i])
              }
            }
          }
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {

        }
      })
      // Tab 0 starts with its selected icon because adding it makes it the selected tab.
      tabTitles.forEachIndexed { index, s ->
        val tabBinding = ItemBottomTabBinding.inflate(LayoutInflater.from(this@MainActivity))
        if (index == 0) {
          tabBinding.icon.setImageResource(selectImages[index])
          tabBinding.label.text = s
          tabLayout.addTab(tabLayout.newTab().setCustomView(tabBinding.root))
        } else {
          tabBinding.icon.setImageResource(normalImages[index])
          tabBinding.label.text = s
          tabLayout.addTab(tabLayout.newTab().setCustomView(tabBinding.root))
        }
      }
      // Both outcomes end in a non-cancelable alert whose only button just dismisses it. The GPS
      // alert appears only when permission was granted but GPS is off.
      RxPermissions(this@MainActivity)
              .request(Manifest.permission.ACCESS_FINE_LOCATION)
              .subscribe { granted ->
                if (granted) {
                  LocationHelper.startLocation()
                  if (!LocationHelper.isGpsEnabled) {
                    alert {
                      isCancelable = false
                      message = "您没有打开GPS，请去设置中打开GPS来增强定位精度"
                      positiveButton(android.R.string.yes) { }
                    }.show()
                  }
                } else {
                  alert {
                    isCancelable = false
                    message = "需要打开定位权限才能定位当前位置，请到设置中打开权限"
                    positiveButton(android.R.string.yes) { }
                  }.show()
                }
              }

      mViewModel.getScheduleData().observe(this@MainActivity, Observer {
        // Null or empty lists show nothing. Otherwise the list is copied into an ArrayList for the
        // bundle, so its elements must be Parcelable.
        if (it == null || it.isEmpty()) {
          return@Observer
        }
        val sd = ScheduleNoticeDialog()
        val bundle = Bundle()
        bundle.putParcelableArrayList("SCHEDULES", ArrayList(it))
        sd.arguments = bundle
        sd.show(supportFragmentManager, "notice")
      })
      mViewModel.getVersionData().observe(this@MainActivity, Observer {
        if (it == null) return@Observer
        this@MainActivity.checkVersion(it)
      })
      // The protocol observer exists only if the user had passed when the views were set up.
      val user = mViewModel.getUserData().value
      if (user?.isPassed == true) {
        mViewModel.protocolLiveData.observe(this@MainActivity, Observer {
          // Each protocol item opens its own non-cancelable dialog, so several items stack.
          // Agreeing binds the session's employee id, or an empty string if there is none, to that
          // item's id.
          it?.forEach { bean ->
            val dialog = AlertDialog.Builder(this@MainActivity).create()
            val dialogBinding = DialogProtocolBinding.inflate(LayoutInflater.from(this@MainActivity))
            dialogBinding.checked = ObservableBoolean(false)
            dialogBinding.btnAgree.setOnClickListener {
              dialog.dismiss()
              val user = UserSession.instance.user
              mViewModel.bindEmployee(user?.employee_id.orEmpty(), bean.id)
            }
            dialogBinding.protocol = bean
            dialog.setCancelable(false)
            dialog.setView(dialogBinding.root)
            dialog.show()
          }
        })
      }
      mViewModel.getCloudStatusData().observe(this@MainActivity, Observer {
        // A null status and status 0 open different non-cancelable prompts, each navigating with
        // different flags. Any other status shows nothing.
        when (it.status) {
          null -> alert {
            isCancelable = false
            title = "您的云账户资料还未完善"
            message = "请及时完善资料！以免耽误工资发放"
            positiveButton("去完善资料") {
              CloudAccountActivity.navigate(this@MainActivity, false, false)
            }
          }.show()
          0 -> alert {
            isCancelable = false
            title = "您的云账户资料有误"
            message = "请及时修改资料！以免耽误工资发放"
            positiveButton("去修改资料") {
              CloudAccountActivity.navigate(this@MainActivity, true, false)
            }
          }.show()
          else -> {
          }
        }
      })
    }
  }

  override fun getLayoutId() = R.layout.activity_main

  override fun onBackPressed() {
    val timeMillis = System.currentTimeMillis()
    // userId holds the last back-press time. Example: first press at 10000 ms with userId 0 gives
    // 10000 > 2000, so it stores 10000 and shows the toast. A press at 11500 gives 1500, which
    // exits. A press at 12500 instead gives 2500, which toasts again and resets the stored time.
    if (timeMillis - mViewModel.userId > 2000) {
      mViewModel.userId = timeMillis
      ToastUtils.showShort("再按一次退出")
    } else {
      super.onBackPressed()
    }
  }

  /**
   * Obtaining the view model through a provider scoped to this activity means repeated calls
   * return the same instance.
   */
  override fun getViewModel(): MainViewModel =
    ViewModelProvider(this)[MainViewModel::class.java]
}
