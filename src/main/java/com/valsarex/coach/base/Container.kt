package com.valsarex.coach.base

import android.os.Bundle

/**
 * BaseFragment calls initViews and then initData in onViewCreated.
 */
interface Container<VM : BaseViewModel> {

    // 元素布局
    fun getLayoutId(): Int

    // 生命周期管理的 ViewModel
    fun getViewModel(): VM

    // 初始化 views
    fun initViews(savedInstanceState: Bundle?)

    // 处理错误 code
    fun processError(e: DataError)

    // 处理数据
    fun initData()
}
