/*
 * Builds the profile tab: it wires header views to their screens, turns menu positions pushed into
 * the view model's clickedPosition into navigation, and keeps the view model's user current from
 * EventBus events. Registering with EventBus in initViews is paired with unregistering in
 * onDestroyView, so events arrive only while the view exists. The event handlers run on the main
 * thread because they write LiveData values directly.
 */
package com.valsarex.coach.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseFragment
import com.valsarex.coach.binding.MineBinding
import com.valsarex.coach.common.AuthStatusEvent
import com.valsarex.coach.common.CloudAccountEvent
import com.valsarex.coach.common.SystemMessageEvent
import com.valsarex.coach.home.WebUrlActivity
import com.valsarex.coach.model.AuthStatus
import com.valsarex.coach.utils.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class MineFragment : BaseFragment<MineBinding, MineViewModel>() {
    override fun getViewModel(): MineViewModel =
        ViewModelProvider(this).get(MineViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        mBinding.run {
            avatarThree.setOnClickListener { context?.startActivity<SettingActivity>() }

            avatarTwo.setOnClickListener { MessageActivity.navigate(this@MineFragment) }

            // Opens an in-app web page whose URL carries the session token as a query parameter;
            // the token is read at click time, not when the listener is set.
            frame.setOnClickListener {
                WebUrlActivity.navigate(
                    context,
                    null,
                    "https://coach.example/xlproduce/h5/#/?token=${UserSession.token}"
                )
            }

            // The income block (ll_overview) opens the income overview, the name the personal info.
            root.findViewById<View>(R.id.ll_overview)?.setOnClickListener { context?.startActivity<IncomeOverviewActivity>() }
            nameText.setOnClickListener { context?.startActivity<ChangeInfoActivity>() }
            // avatarOne and scoreText share one listener, so both open the same auth-dependent
            // screen.
            avatarOne.setOnClickListener(menuClickListener)
            scoreText.setOnClickListener(menuClickListener)
        }


        // Menu positions 0 to 11 map to screens here. Any other value is ignored. A position
        // clicked before this view was made is not opened again.
        var skipStale = mViewModel.clickedPosition.value != null
        // A new observer first receives any value already held, which is the stale one skipped
        // below; later clicks arrive normally. Observing with viewLifecycleOwner stops delivery
        // once the view is destroyed.
        mViewModel.clickedPosition.observe(viewLifecycleOwner, Observer { position ->
            if (skipStale) { skipStale = false; return@Observer }
            when (position) {
                0 -> {
                    context?.startActivity<CertificationActivity>()
                }
                1 -> {
                    context?.startActivity<CourseRankActivity>()
                }
                2 -> {
                    context?.startActivity<TrainAppointActivity>()
                }
                3 -> {
                    context?.startActivity<LeaveActivity>()
                }
                4 -> {
                    context?.let {
                        WebUrlActivity.navigate(
                            it, "平台准则",
                            "http://fitness.example/guidelines/platform.html"
                        )
                    }
                }
                5 -> {
                    context?.startActivity<FeedbackActivity>()
                }
                6 -> {
                    context?.let {
                        WebUrlActivity.navigate(it, null, "http://open.example/mine/points")
                    }
                }
                7 -> {
                    // Here this is the fragment, since the Observer lambda does not rebind it.
                    ScheduleReportRecordActivity.navigate(this)
                }
                8 -> {
                    SalesRecordActivity.navigate(this)
                }
                9 -> {
                    WebUrlActivity.navigate(
                        context,
                        null,
                        "http://coach.example/xlproduce/onlineprotocol/index.html#/?id=${UserSession.user?.employee_id}"
                    )
                }
                10 -> {
                    PosterActivity.navigate(this)
                }
                11 -> {
                    context?.startActivity<RecommendActivity>()
                }
            }
        })
    }

    /**
     * Picks the screen from the user's auth status: READY opens coach entry, PASSED opens the
     * account, and any other status opens the status page. If no user is loaded yet, a click does
     * nothing.
     */
    private val menuClickListener = View.OnClickListener {
        mViewModel.userLive.value?.let {
            when {
                it.auth_status == AuthStatus.READY.status ->
                    CoachEnterActivity.navigate(this)
                it.auth_status == AuthStatus.PASSED.status ->
                    AccountActivity.navigate(this)
                else ->
                    CoachStatusActivity.navigate(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountChange(cloudAccountEvent: CloudAccountEvent) {
        // Changes the name on the held user in place and sets the same instance back so observers
        // are notified; if no user is held, the value is set to null again.
        mViewModel.userLive.value = mViewModel.userLive.value?.apply {
            name = cloudAccountEvent.cloudAccountBean.name
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthStatusChange(authStatusEvent: AuthStatusEvent) {
        // copy gives a new user object with only auth_status replaced and leaves the previous
        // instance untouched.
        mViewModel.userLive.value = mViewModel.userLive.value?.copy(
            auth_status = authStatusEvent.authStatus.status
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemMessageReceive(systemMessageEvent: SystemMessageEvent) {
        mViewModel.loadSelectedIds()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews; without it, events would keep reaching a
        // fragment whose view and bindings are gone.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun createInstance() = MineFragment()
    }
}
