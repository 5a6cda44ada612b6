/*
 * Gives activities a shared lifecycle built on data binding and a view model. onCreate registers
 * with EventBus, styles the status bar, binds the layout from getLayoutId and hands the view model
 * to the binding. It then observes the error and loading streams and calls initViews and then
 * initData. A LOGIN_OUT error, or any Constants event outside LoginActivity, clears UserSession
 * and restarts the task at LoginActivity. Activity results are passed to every fragment, nested
 * children included.
 */
package com.valsarex.coach.base

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.valsarex.coach.R
import com.valsarex.coach.binding.LoadingDialogBinding
import com.valsarex.coach.common.Constants
import com.valsarex.coach.login.LoginActivity
import com.valsarex.coach.utils.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<D : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    Container<VM> {

    lateinit var mBinding: D

    /**
     * Created on first access, which happens at setVariable in onCreate, through Container's
     * getViewModel.
     */
    val mViewModel: VM by lazy {
       getViewModel()
    }

    /**
     * Kept as a separate Lazy so onDestroy can check isInitialized without building the dialog.
     */
    private val loadingDialogLazy = lazy {
        AlertDialog.Builder(this).create().apply {
           val binding= LoadingDialogBinding.inflate(LayoutInflater.from(this.context))
            Glide.with(binding.loadingImage).load(R.drawable.gif_loading).into(binding.loadingImage)
            // Colour 0 is fully transparent, so only the loading view is visible.
            window?.setBackgroundDrawable(ColorDrawable(0))
            setView(binding.root)
            // Not cancelable, so only a false value on loading dismisses it.
            setCancelable(false)
        }
    }
    private val loadingDialog: AlertDialog by loadingDialogLazy

    /**
     * Depth first: each fragment receives the result before its child fragments do.
     */
    private  fun handleResult(fragment:Fragment,requestCode: Int, resultCode: Int, data: Intent?){
        fragment.onActivityResult(requestCode,resultCode,data)
        val children = fragment.childFragmentManager.fragments
        children.forEach { handleResult(it,requestCode,resultCode,data) }
    }



    fun initToolBar(toolbar: Toolbar, isBack: Boolean? = true) {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {

            // A null isBack is treated as true, showing the up arrow.
            supportActionBar!!.setDisplayHomeAsUpEnabled(isBack ?: true)
        }

    }

    /**
     * 打电话
     */
    fun call(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // NEW_TASK lets the dialer start in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    override fun initData() {
        mViewModel.initData()
    }


    open fun initImmersionBar() {
        ImmersionBar.with(this).run {
            fitsSystemWindows(true)
            statusBarColor(R.color.colorPrimary)
            statusBarDarkFont(true)
           init()
        }
    }


    /**
     * super runs first, then every top-level fragment and its descendants get the same result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val framgents= supportFragmentManager.fragments
        framgents.forEach {
            handleResult(it,requestCode,resultCode,data)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initImmersionBar()
        // The layout from getLayoutId must generate a binding of type D, since the result is cast
        // to D.
        mBinding = DataBindingUtil.setContentView(
            this,
            getLayoutId()
        ) as D
        mBinding.run {
            // Lifecycle owner lets LiveData bound in the layout update the views.
            setLifecycleOwner(this@BaseActivity)
            // Passes mViewModel into binding variable id 31; this access is what creates the view
            // model.
            setVariable(31, mViewModel)
            executePendingBindings()
        }
        mViewModel.dataError.observe(this, Observer {
            processError(it)
        })
        // true shows the shared loading dialog and false dismisses it, so nested loads share one
        // dialog.
        mViewModel.loading.observe(this, Observer {
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })

        // Views are set up before initData, so data loading can write into them.
        initViews(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity; the
        // check avoids creating it only to close it.
        if (loadingDialogLazy.isInitialized() && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Disposes the view model's pending work if any; a null disposable is skipped.
        mViewModel.disposable?.dispose()
    }

    /**
     * Any Constants event posted to EventBus triggers this, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: Constants) {

        // LoginActivity is skipped so it does not restart itself.
        if (this !is LoginActivity) {
            reLogin()
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only LOGIN_OUT is handled here; other codes are ignored unless a subclass overrides this.
     */
    override fun processError(error: DataError) {
        when (error.code) {
            ApiCode.LOGIN_OUT.code -> {
               reLogin()
            }
        }
    }

   fun reLogin(){
       UserSession.clear()
       val intent = Intent(this, LoginActivity::class.java)
       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
       // NEW_TASK with CLEAR_TASK removes every existing activity, leaving LoginActivity alone in
       // the task.
       intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
       startActivity(intent)

   }


}
