/*
 * Settings screen with logout and cache clearing. The logout button asks for confirmation before
 * calling reLogin. The cache row first requests read and write storage permission. If both are
 * granted it confirms and delegates to the view model's clearCache, otherwise it shows
 * StorageDeniedDialog. On creation, a separate read-permission request decides whether the current
 * cache size is loaded at all.
 */
package com.valsarex.coach.mine

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivitySettingBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import org.jetbrains.anko.alert

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * The Disposables returned by the permission subscriptions are not kept, so the result-check
     * lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun initViews(savedInstanceState: Bundle?) {
        val binding = mBinding
        initToolBar(binding.toolbar, true)

        binding.confirmButton.setOnClickListener {
            alert {
                message = "确定退出当前账号？"
                positiveButton(android.R.string.yes) {
                    reLogin()
                }
                negativeButton(android.R.string.no) {}
            }.show()
        }
        binding.container.setOnClickListener {
            RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    // RxPermissions emits a single true here only when every requested permission
                    // was granted, so partial consent takes the denied branch.
                    if (it) {
                        alert {
                            message = "确认要清理缓存嘛？"
                            positiveButton(android.R.string.yes) {
                                mViewModel.clearCache()
                            }
                            negativeButton(android.R.string.no){}
                        }.show()
                    } else {
                        alert(StorageDeniedDialog).show()
                    }
                }
        }
        // Without read permission the size is never read, and cacheSizeLiveData stays empty.
        RxPermissions(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    mViewModel.refreshCacheSize()
                }
            }
    }

    override fun getViewModel(): SettingViewModel {
        return ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_setting
}
