/*
 * Runs a video meeting room for one schedule. The view model is built from the ScheduleBean in the
 * intent and the layout's surface view, buttons call view model actions, and LiveData observers
 * feed a horizontal grid of rendered users. Joining through login2 needs two things: no denied
 * permissions and a non-null room audio status. Whichever of these arrives last starts the join,
 * from the status observer, the first permission check or the permission result. Audio choices
 * made in the user-management screen come back through static callbacks and go out as custom
 * notifications.
 */
package com.valsarex.coach.netease

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseActivity
import com.valsarex.coach.binding.AVMeetingBinding
import com.valsarex.coach.model.AudioStatus
import com.valsarex.coach.model.NIMCustomNotification
import com.valsarex.coach.model.NIMUserAudioStatus
import com.valsarex.coach.model.NimUserExtention
import com.valsarex.coach.model.NotificationType
import com.valsarex.coach.model.ScheduleBean
import org.jetbrains.anko.alert
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

class AVMeetingActivity : BaseActivity<AVMeetingBinding, AVMeetingViewModel>() {

    companion object {

        const val SCHEDULE = "SCHEDULE"

        @JvmStatic
        fun navigate(fragment: Fragment, schedule: ScheduleBean, requestCode: Int) {
            // If the fragment is detached, nothing is started and no result will come back for
            // requestCode.
            val activity = fragment.activity ?: return
            fragment.startActivityForResult(
                activity.intentFor<AVMeetingActivity>(
                    SCHEDULE to schedule
                ), requestCode
            )
        }
    }

    /**
     * This is lazy, so the adapter and its listener are only built once initViews reaches them,
     * after mViewModel exists.
     */
    private val renderAdapter by lazy {
        RenderUserAdapter(renderIndexListener)
    }

    private val renderIndexListener by lazy {
        { index: Int ->
            if (index != -1) {
                mViewModel.switchWatchedUser(index)
            }
        }
    }

    private val permissions = arrayOf(
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.BLUETOOTH
    )
    /**
     * This list is filled by the first check and rebuilt on each permission result. Login is gated
     * on it being empty.
     */
    private val deniedPermissions = ArrayList<String>()

    private val audioStatusListener: (AudioStatus) -> Unit = { audioStatus: AudioStatus ->
        with(mViewModel) {
            // Every account in the map except our own gets the notification. With accounts A
            // (ours), B and C, only B and C are notified, followed by one status update with a
            // null account.
            userExtensionMap.keys.filter {
                it != myAccountValue.value
            }.forEach {
                sendNotification(
                    it, NIMCustomNotification(
                        NotificationType.CONTROL.type,
                        audioStatus.status
                    )
                )
            }
            sendAudioStatus(
                NIMUserAudioStatus(
                    null,
                    audioStatus.status
                )
            )
        }
        Unit
    }
    private val userExtensionListener: (NimUserExtention) -> Unit = { it: NimUserExtention ->
        with(mViewModel) {
            // The account must be non-null here, or the !! throws.
            sendNotification(
                it.userInfo.account!!, NIMCustomNotification(
                    NotificationType.CONTROL.type,
                    it.audioStatus
                )
            )
            sendAudioStatus(
                NIMUserAudioStatus(
                    it.userInfo.account,
                    it.audioStatus
                )
            )
        }
        Unit
    }

    private val mixMusicDialog by lazy {
        MusicMixDialog(mViewModel.musicListValue)
    }

    private fun checkAndRequestPermissions() {
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                deniedPermissions.add(permission)
            }
        }
        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, deniedPermissions.toTypedArray(), 0)
        } else if (mViewModel.roomAudioStatusValue.value != null) {
            mViewModel.login2()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.run {
            rvRender.adapter = renderAdapter
            // Two spans with horizontal orientation give two rows that scroll sideways.
            rvRender.layoutManager = GridLayoutManager(this@AVMeetingActivity, 2, RecyclerView.HORIZONTAL, false)
            btnSwitchCamera.setOnClickListener { mViewModel.switchCamera2() }
            beautyButton.setOnClickListener { mViewModel.toggleBeauty() }
            btnCamera.setOnClickListener { mViewModel.setVideoMuted(!mViewModel.videoMuted.value!!) }
            btnMic.setOnClickListener { mViewModel.toggleAudio() }
            btnCamera.setOnClickListener { mViewModel.toggleVideo() }
            btnExit.setOnClickListener {
                finish()
            }
            tvMixMusic.setOnClickListener {
                mixMusicDialog.show(supportFragmentManager, "mixMusic")
            }
            btnManageUsers.setOnClickListener {
                // Our own account is left out, so the management screen lists only the other
                // participants.
                val users = mViewModel.userExtensionMap.filter {
                    it.key != mViewModel.myAccountValue.value
                }.values
                AVMeetingUserManageActivity.navigate(
                    this@AVMeetingActivity,
                    ArrayList(users)
                )
                // The callbacks are stored on the view model's static holder, so choices made
                // there reach audioStatusListener and userExtensionListener in this activity.
                AVMeetingUserManageViewModel.callbacks.setAudioStatusCallback(audioStatusListener)
                AVMeetingUserManageViewModel.callbacks.setUserCallback(userExtensionListener)
            }
        }
        // This covers the case where the status arrives after permissions are already granted.
        // While any permission is still denied, the permission result path starts the join
        // instead.
        mViewModel.roomAudioStatusValue.observe(this, Observer {
            if (deniedPermissions.isEmpty()) {
                mViewModel.login2()
            }
        })
        mViewModel.users.observe(this, Observer {
            renderAdapter.submitList(it)
        })
        mViewModel.myAccountValue.observe(this, Observer {
            renderAdapter.setSelectedAccount(it)
        })
        mViewModel.userName.observe(this, Observer {
            renderAdapter.setActiveAccount(it)
        })
        // RESULT_OK is delivered to the fragment that called navigate, under its requestCode.
        mViewModel.timeout.observe(this, Observer { timeout ->
            if (timeout) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        // A true value shows a short toast and closes the room.
        mViewModel.hostJoinedValue.observe(this, Observer { kickOut ->
            if (kickOut) {
                com.blankj.utilcode.util.ToastUtils.showShort("您已在其他端登录")
                finish()
            }
        })
        mViewModel.needLogin.observe(this, Observer { relogin ->
            if (relogin) {
                // The dialog cannot be cancelled, so the user must choose between reLogin and
                // leaving the room.
                alert {
                    message = "您已在其他设备上登录，请退出账号并重新登录后再进入房间"
                    yesButton { reLogin() }
                    noButton { finish() }
                    isCancelable = false
                }.show()
            }
        })
        // This runs after the observers are registered, so a status that is already present is
        // still handled if permissions are all granted.
        checkAndRequestPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.release()
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The list is rebuilt from this result alone, which drops entries from earlier checks.
        deniedPermissions.clear()
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission)
            }
        }
        // Every denied permission is handled: permanently denied ones show a dialog, the others
        // are asked for again, and the next result decides
        for (permission in deniedPermissions) {
            // When no rationale is allowed after a denial, the permission is treated as
            // permanently denied. The dialog then closes the activity.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                alert {
                    message = "您已经禁止麦克风、相机的权限，请到设置->应用->示例应用中找到权限设置，在权限设置中打开麦克风及相机权限，然后重新进入房间。"
                    yesButton { finish() }
                    isCancelable = false
                }.show()
            } else {
                // The first denied permission that still allows a rationale re-requests the whole
                // denied list and returns. The next result runs this method again.
                return ActivityCompat.requestPermissions(this, deniedPermissions.toTypedArray(), 0)
            }
        }
        // Login starts here only if everything is granted and the room audio status is already
        // known. Otherwise the observer at initViews starts it later.
        if (deniedPermissions.isEmpty() && mViewModel.roomAudioStatusValue.value != null) {
            mViewModel.login2()
        }
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun getLayoutId(): Int = R.layout.activity_a_v_meeting

    override fun getViewModel(): AVMeetingViewModel {
        val opModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The schedule is read from the intent extra set by navigate. It may be null
                    // if the activity was started without it.
                    val valData = intent.getParcelableExtra<ScheduleBean>(SCHEDULE)
                    return AVMeetingViewModel(MutableLiveData<ScheduleBean>(valData), mBinding.surfaceView) as T
                }

            })[AVMeetingViewModel::class.java]
        // ViewModelProvider can return an instance that survived a configuration change.
        // Reassigning the field points that instance at the current layout's surface view.
        opModel.surfaceView = mBinding.surfaceView
        return opModel
    }
}
