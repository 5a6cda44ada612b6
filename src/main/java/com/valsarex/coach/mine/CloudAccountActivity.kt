/*
 * Shows the cloud account form, either as a first-time entry or as an edit, and keeps a radio
 * group in step with the card type held by CloudAccountViewModel. Intent extras set the title, the
 * edit flag and whether leaving is allowed. A radio change writes the card type into the view
 * model's LiveData, whose observer re-checks the matching button, and the view model's finish
 * event closes the screen.
 */
package com.valsarex.coach.mine

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.ActivityCloudAccountBinding
import com.valsarex.coach.model.CardType
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.startActivity

class CloudAccountActivity : BaseActivity<ActivityCloudAccountBinding, CloudAccountViewModel>() {

    override fun getViewModel(): CloudAccountViewModel =
        ViewModelProvider(this)[CloudAccountViewModel::class.java]

    override fun getLayoutId() = R.layout.activity_cloud_account

    override fun initViews(savedInstanceState: Bundle?) {
        val toolbar = mBinding.toolbar
        // When the extra is missing it defaults to true, so callers that leave it out let the user
        // go back; the value is also stored on the view model because onKeyDown reads it from
        // there.
        val canExit = intent.getBooleanExtra(CAN_EXIT, true)
        mViewModel.canExit = canExit
        initToolBar(toolbar, canExit)
        // Defaults to false, which picks the first-entry title below.
        val change = intent.getBooleanExtra(CHANGE, false)

        mViewModel.title.value = if (change) "修改资料" else "云账户资料填写"
        mViewModel.changeFlag.value = change

        // clearCheck in the observer below reports View.NO_ID to this listener, and returning
        // early keeps that from overwriting the stored card type.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkId ->
            if (checkId == View.NO_ID) return@setOnCheckedChangeListener
            // Write the chosen card type back so observers see the change
            mViewModel.cloudAccount.value = mViewModel.cloudAccount.value?.apply {
                // Any checked button other than the identity-card button maps to passport.
                cardType = if (checkId == R.id.rb_identity_card) CardType.ID.type else CardType.PASSPORT.type
            }
        }
        mBinding.titleView.text = HtmlCompat.fromHtml(getString(R.string.bank_tip), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Runs for every new bean, including the one loaded from the server; a null card type
        // leaves the current selection untouched, while an unrecognised type clears it.
        mViewModel.cloudAccount.observe(this) { cloudAccount ->
            cloudAccount.cardType?.let {
                when (it) {
                    CardType.ID.type -> {
                        mBinding.radioGroup.check(R.id.rb_identity_card)
                    }
                    CardType.PASSPORT.type -> {
                        mBinding.radioGroup.check(R.id.rb_passport)
                    }
                    else -> mBinding.radioGroup.clearCheck()
                }
            }
        }

        mViewModel.finishEvent.observe(this) {
            finish()
        }
    }


    /**
     * The back key is consumed in every case, so with canExit false pressing back does nothing and
     * the screen stays open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (mViewModel.canExit) finish()
                return true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        const val CHANGE = "change"
        const val CAN_EXIT = "canExit"

        /**
         * Both flags travel as intent extras under CHANGE and CAN_EXIT, which initViews reads
         * back.
         */
        @JvmStatic
        fun navigate(activity: Activity, change: Boolean, canExit: Boolean) {
            activity.startActivity<CloudAccountActivity>(CHANGE to change, CAN_EXIT to canExit)
        }
    }
}
