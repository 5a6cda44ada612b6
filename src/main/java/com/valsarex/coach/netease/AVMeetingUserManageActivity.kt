/*
 * Shows the meeting members handed over in the USERS intent extra and lets the host change their
 * audio status, one member at a time or all at once. A caller starts it through navigate, so that
 * getViewModel can seed the ViewModel from that extra. Taps on rows and the two buttons call
 * updateUser or setAllAudioStatus on the ViewModel. The new list then flows back through the users
 * LiveData into the adapter. The ViewModel's static callbacks are cleared in onDestroy.
 */
package com.valsarex.coach.netease

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.MeetingUserManageBinding
import com.valsarex.coach.model.AudioStatus
import com.valsarex.coach.model.NimUserExtention

class AVMeetingUserManageActivity : BaseActivity<MeetingUserManageBinding, AVMeetingUserManageViewModel>() {
    companion object {
        const val USERS = "USERS"

        @JvmStatic
        fun navigate(activity: Activity, users : ArrayList<NimUserExtention>) {
            // The list travels as a Parcelable array list under the USERS key, the same key
            // getViewModel reads it back with.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, AVMeetingUserManageActivity::class.java,
                    arrayOf(USERS to users))
        }
    }

    // 已开麦的成员先弹出禁音选项，否则直接开麦
    private val onUserClick : (Int) -> Unit by lazy {
        { position : Int ->
            val user = mViewModel.users.value!![position]
            // A tapped member who is AUDIO_ON opens MuteDialog. If the dialog reports allowTurnOn
            // = true, the copy gets AUDIO_OFF_ALLOW_TURN_ON; otherwise it gets
            // AUDIO_OFF_FORBID_TURN_ON. Any other status goes straight back to AUDIO_ON.
            if (user.audioStatus == AudioStatus.AUDIO_ON.status) {
                MuteDialog(false) { allowTurnOn ->
                    mViewModel.updateUser(position, user.copy(audioStatus = if (allowTurnOn) AudioStatus.AUDIO_OFF_ALLOW_TURN_ON.status else AudioStatus.AUDIO_OFF_FORBID_TURN_ON.status))
                }.show(supportFragmentManager, "mute")
            } else {
                mViewModel.updateUser(position, user.copy(audioStatus = AudioStatus.AUDIO_ON.status))
            }

        }
    }

    private val userAdapter : MeetingUserManageAdapter by lazy {
        MeetingUserManageAdapter(onUserClick)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_a_v_meeting_user_manage

    /**
     * The factory runs only when ViewModelProvider holds no instance for this activity, so the
     * intent list seeds users once. After a configuration change, the retained ViewModel keeps the
     * edited list.
     */
    override fun getViewModel(): AVMeetingUserManageViewModel {
        // 用传入的成员列表初始化 ViewModel
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AVMeetingUserManageViewModel().apply {
                    // If the extra is absent, users is set to null and the observer submits null,
                    // so the list shows empty.
                    users.value = intent.getParcelableArrayListExtra(USERS)
                } as T
            }

        }).get(AVMeetingUserManageViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        mBinding.toolbar.let { initToolBar(it) }

        mBinding.userList.layoutManager = LinearLayoutManager(this)
        mBinding.userList.adapter = userAdapter

        // The dialog's answer picks one off status for every member. The neighbouring button sets
        // everyone to AUDIO_ON without asking.
        mBinding.btnAllOff.setOnClickListener {
            MuteDialog(true) { allowTurnOn ->
                mViewModel.setAllAudioStatus(if (allowTurnOn) AudioStatus.AUDIO_OFF_ALLOW_TURN_ON else AudioStatus.AUDIO_OFF_FORBID_TURN_ON)
            }.show(supportFragmentManager, "mute")
        }

        mBinding.btnAllOn.setOnClickListener {
            mViewModel.setAllAudioStatus(AudioStatus.AUDIO_ON)
            ToastUtils.showShort("已请求全体成员开麦")
        }

        // Each edit replaces the whole list, and ListAdapter diffs it against the one it already
        // shows.
        mViewModel.users.observe(this, Observer<List<NimUserExtention>> {
            userAdapter.submitList(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callbacks live in the ViewModel's companion object and outlive this screen, so they
        // are reset here.
        AVMeetingUserManageViewModel.setUserCallback(null)
        AVMeetingUserManageViewModel.setAudioStatusCallback(null)
    }
}
