/*
 * Shows the account screen and opens the cloud account screen when the title is tapped. It also
 * listens on the main thread for CloudAccountEvent posts and uses them to update the apply info
 * held in AccountViewModel. The view model's applyLiveData is the shared state: the event handler
 * mutates its current object, then reassigns it so observers are notified.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.AccountBinding
import com.valsarex.coach.common.CloudAccountEvent
import com.valsarex.coach.model.CardType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class AccountActivity : BaseActivity<AccountBinding, AccountViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_account

    override fun getViewModel(): AccountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]

    override fun initViews(savedInstanceState: Bundle?) {
        initToolBar(mBinding.toolbar, true)
        mBinding.titleView.setOnClickListener {
            CloudAccountActivity.navigate(this@AccountActivity, true, true)
        }
    }

    companion object {
        @JvmStatic
        fun navigate(fragment: Fragment) {
            // If the fragment is detached, its activity is null and nothing is started.
            fragment.activity?.let { it.startActivity<AccountActivity>() }
        }
    }

    // Copies the changed cloud account data into the loaded apply info
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountChange(cloudAccountEvent: CloudAccountEvent) {
        // If no apply info has loaded yet, apply is skipped and the value stays null, so the event
        // changes nothing.
        mViewModel.applyLiveData.value = mViewModel.applyLiveData.value?.apply {
            name = cloudAccountEvent.cloudAccountBean.name ?: ""
            // Card types other than ID and PASSPORT get an empty label.
            id_type = when (cloudAccountEvent.cloudAccountBean.cardType) {
                CardType.ID.type -> "身份证"
                CardType.PASSPORT.type -> "护照"
                else -> ""
            }
            id_no = cloudAccountEvent.cloudAccountBean.idCard ?: ""
            bank_no = cloudAccountEvent.cloudAccountBean.bankNo
        }
    }

}
