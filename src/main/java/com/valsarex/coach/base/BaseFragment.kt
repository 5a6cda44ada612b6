/*
 * Base for data-bound fragments: it inflates the subclass layout, binds the view model and turns
 * that view model's loading and dataError LiveData into a loading dialog and a login redirect.
 * onCreateView registers the view model as an observer of the view lifecycle and inflates the
 * binding. onViewCreated subscribes to both LiveData, then calls initViews and then initData.
 * onDestroyView dismisses the dialog and unregisters the observer, and onDestroy disposes the view
 * model's subscription.
 */
package com.valsarex.coach.base

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.valsarex.coach.R
import com.valsarex.coach.binding.LoadingDialogBinding
import com.valsarex.coach.login.LoginActivity
import com.valsarex.coach.utils.UserSession
import org.jetbrains.anko.intentFor

abstract class BaseFragment<D : ViewDataBinding, VM : BaseViewModel> : Fragment(), Container<VM> {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: D

    val mViewModel: VM by lazy {
        getViewModel()
    }

    /**
     * Kept as a Lazy object, not only as a delegate, so onDestroyView can check isInitialized and
     * avoid building a dialog just to dismiss it.
     */
    private val loadingDialogDelegate = lazy {
        AlertDialog.Builder(context).create().apply {

            val loadingBinding = LoadingDialogBinding.inflate(LayoutInflater.from(context))

            Glide.with(loadingBinding.loadingImage)
                    .load(R.drawable.gif_loading)
                    .into(loadingBinding.loadingImage)

            // A transparent window background shows only the inflated layout, without the dialog's
            // default frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 设置view
            setView(loadingBinding.root)
            // 加载框不可取消
            setCancelable(false)
        }
    }
    private val loadingDialog by loadingDialogDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // 添加观察者
        viewLifecycleOwner.lifecycle.addObserver(mViewModel)
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(
                inflater, getLayoutId(), container, false
        )

        mBinding.lifecycleOwner = viewLifecycleOwner
        // 31 is the binding variable id that receives the view model
        mBinding.setVariable(31, mViewModel)

        // Applies pending bindings at once so the returned root already shows the view model's
        // values.
        mBinding.executePendingBindings()

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消请求
        mViewModel.disposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialogDelegate.isInitialized()) {
            loadingDialog.dismiss()
        }
        // 移除观察者
        viewLifecycleOwner.lifecycle.removeObserver(mViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 监听错误
        mViewModel.dataError.observe(viewLifecycleOwner, Observer {
            processError(it)
        })

        mViewModel.loading.observe(viewLifecycleOwner, Observer {
            // Null values are ignored; true shows the shared dialog and false dismisses it.
            it?.let {
                if (it) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        })

        initViews(savedInstanceState)
        // 加载数据
        initData()
    }

    override fun initData() {
        mViewModel.initData()
    }

    /**
     * Only the login-expired code is handled here; any other error is ignored unless a subclass
     * overrides this.
     */
    override fun processError(e: DataError) {
        // 统一处理错误信息
        if (e.code == ApiCode.LOGIN_OUT.code) {
            reLogin()
        }
    }

    private fun reLogin() {
        // 直接清空数据
        UserSession.instance.clear()

        // NEW_TASK together with CLEAR_TASK removes the existing activities, so going back cannot
        // return to screens of the cleared session.
        val clz = context?.let {
            it.intentFor<LoginActivity>()
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
        }

        startActivity(clz)
    }
}
