package com.valsarex.coach.netease

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.faceunity.wrapper.faceunity
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.avchat.AVChatCallback
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatData
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.AudioStatus
import com.valsarex.coach.model.MixMusicBean
import com.valsarex.coach.model.NIMCustomNotification
import com.valsarex.coach.model.NIMRoomAudioStatus
import com.valsarex.coach.model.NIMUserAudioStatus
import com.valsarex.coach.model.NimUserExtention
import com.valsarex.coach.model.ScheduleBean
import com.valsarex.coach.model.VideoStatus
import com.valsarex.coach.utils.UserSession
import kotlinx.coroutines.launch

/**
 * Live room of an online class. The room is the schedule (its id names it on the audio-status
 * API); the coach is its host. The big surfaceView shows the watched user, the grid all users.
 */
class AVMeetingViewModel(val schedule: MutableLiveData<ScheduleBean>, var surfaceView: AVChatSurfaceViewRenderer) : BaseViewModel() {

    private val roomId get() = schedule.value?.id.toString()

    /** The coach's NIM account, as App.initNim logs in with it. */
    private val myAccount = UserSession.user?.lowerCaseEmployeeId.toString()

    /** The host's account (the coach); the binding shows selfStatusView while userName equals it. */
    val roomName by lazy { MutableLiveData(myAccount) }
    /** Account of the user shown in the big view. */
    val userName by lazy { MutableLiveData(myAccount) }
    val myAccountValue by lazy { MutableLiveData(myAccount) }
    /** The watched user's extension (name and mute icons of the big view). */
    val extention by lazy { MutableLiveData<NimUserExtention>() }

    val audioEnabled by lazy { MutableLiveData(true) }
    val videoMuted by lazy { MutableLiveData(false) }
    val beautyEnabled by lazy { MutableLiveData(false) }
    val joinMeeting by lazy { MutableLiveData(false) }

    val roomAudioStatusValue by lazy { MutableLiveData<NIMRoomAudioStatus>() }
    val musicListValue by lazy { MutableLiveData<List<MixMusicBean>>() }

    /** Users in the room by account, in joining order; users is its values. */
    val userExtensionMap = LinkedHashMap<String, NimUserExtention>()
    val users by lazy { MutableLiveData<List<NimUserExtention>>() }

    /** True once the server drops the room (the class is over); the activity then finishes with RESULT_OK. */
    val timeout by lazy { MutableLiveData<Boolean>() }
    /** True when the host's account joined the room from another device. */
    val hostJoinedValue by lazy { MutableLiveData<Boolean>() }
    /** True when NIM refuses the coach's account and token, so he must log in again. */
    val needLogin by lazy { MutableLiveData<Boolean>() }

    private val capturer = AVChatVideoCapturerFactory.createCameraCapturer()

    /** Members coming and going, their video, and the server dropping the room. */
    private val roomObserver = object : AVChatObserverAdapter() {
        override fun onUserJoined(account: String?) {
            if (account == myAccount) hostJoinedValue.value = true
            else if (account != null) updateUser(NimUserExtention(MeetingUserInfo(account), statusOf(account)))
        }

        override fun onUserLeave(account: String?, event: Int) {
            userExtensionMap.remove(account)
            users.value = userExtensionMap.values.toList()
            if (userName.value == account) switchWatchedUser(0)
        }

        override fun onRemotePublishVideo(account: String?, videoTypes: IntArray?) {
            userExtensionMap[account]?.let { updateUser(it.copy(videoStatus = VideoStatus.VIDEO_ON.status)) }
        }

        override fun onRemoteUnpublishVideo(account: String?) {
            userExtensionMap[account]?.let { updateUser(it.copy(videoStatus = VideoStatus.VIDEO_OFF.status)) }
        }

        override fun onDisconnectServer(i: Int) {
            timeout.value = true
        }
    }

    init {
        viewModelScope.launch {
            getRoomAudioStatus(roomId)?.let { roomAudioStatusValue.value = it }
        }
        MineRepository.getMixMusic(schedule.value?.course_id.toString(), object : HttpObserver<List<MixMusicBean>>() {
            override fun onSuccess(data: List<MixMusicBean>) {
                musicListValue.value = data
            }

            override fun onFailure(e: DataError) {
                LogUtils.d(e.message)
            }
        })
    }

    /**
     * An audio status on the server: a member's is the newer of his own record and the room's; the
     * coach's own microphone follows only his own record, since the room-wide one is for the members.
     */
    private fun statusOf(account: String) = roomAudioStatusValue.value?.let { room ->
        val own = room.member.find { it.account == account }
        (if (account == myAccount) own else listOfNotNull(own, room.room).maxByOrNull { it.time })?.status
    } ?: AudioStatus.AUDIO_ON.status

    /**
     * Once the permissions are granted and the room's audio status is known: signs in to NIM with the
     * coach's account and token, then enters the room with camera and microphone.
     */
    fun login2() {
        if (joinMeeting.value == true) return
        NIMClient.getService(AuthService::class.java).login(LoginInfo(myAccount, UserSession.token))
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo) = joinRoom()
                override fun onFailed(code: Int) {
                    needLogin.value = true
                }
                override fun onException(exception: Throwable?) {
                    needLogin.value = true
                }
            })
    }

    private fun joinRoom() {
        val manager = AVChatManager.getInstance()
        manager.enableRtc()
        manager.enableVideo()
        manager.setupVideoCapturer(capturer)
        manager.setupLocalVideoRender(surfaceView, false, 2)
        manager.startVideoPreview()
        manager.observeAVChatState(roomObserver, true)
        manager.joinRoom2(roomId, AVChatType.VIDEO, object : AVChatCallback<AVChatData> {
            override fun onSuccess(result: AVChatData?) {
                val status = statusOf(myAccount)
                audioEnabled.value = status == AudioStatus.AUDIO_ON.status
                manager.muteLocalAudio(audioEnabled.value != true)
                updateMe { NimUserExtention(MeetingUserInfo(myAccount), status, VideoStatus.VIDEO_ON.status) }
                joinMeeting.value = true
                switchWatchedUser(0)
            }
            override fun onFailed(code: Int) = ToastUtils.showShort("进入房间失败($code)")
            override fun onException(exception: Throwable?) = LogUtils.d(exception)
        })
    }

    /** Shows users[index] in the big view. */
    fun switchWatchedUser(index: Int) {
        val user = users.value?.getOrNull(index) ?: return
        val account = user.userInfo.account.toString()
        val manager = AVChatManager.getInstance()
        if (account == myAccount) manager.setupLocalVideoRender(surfaceView, false, 2)
        else manager.setupRemoteVideoRender(account, surfaceView, false, 2)
        userName.value = account
        extention.value = user
    }

    fun switchCamera2() {
        capturer.switchCamera()
    }

    /** Beauty needs FaceUnity set up, which its licence refuses here: the toggle then says so. */
    fun toggleBeauty() {
        if (faceunity.fuIsLibraryInit() == 0) ToastUtils.showShort("美颜不可用")
        else beautyEnabled.value = beautyEnabled.value != true
    }

    fun setVideoMuted(muted: Boolean) {
        videoMuted.value = muted
        AVChatManager.getInstance().muteLocalVideo(muted)
        updateMe { it.copy(videoStatus = if (muted) VideoStatus.VIDEO_OFF.status else VideoStatus.VIDEO_ON.status) }
    }

    fun toggleVideo() = setVideoMuted(videoMuted.value != true)

    fun toggleAudio() {
        val enabled = audioEnabled.value != true
        audioEnabled.value = enabled
        AVChatManager.getInstance().muteLocalAudio(!enabled)
        val status = if (enabled) AudioStatus.AUDIO_ON.status else AudioStatus.AUDIO_OFF_ALLOW_TURN_ON.status
        updateMe { it.copy(audioStatus = status) }
        sendAudioStatus(NIMUserAudioStatus(myAccount, status))
    }

    /** Tells [account] to apply the notification's audio status (sent as a NIM custom notification). */
    fun sendNotification(account: String, notification: NIMCustomNotification) {
        NIMClient.getService(MsgService::class.java).sendCustomNotification(CustomNotification().apply {
            sessionId = account
            sessionType = SessionTypeEnum.P2P
            content = Gson().toJson(notification)
        })
        userExtensionMap[account]?.let { updateUser(it.copy(audioStatus = notification.audioStatus)) }
    }

    /** Stores a user's audio status (account null: the whole room's) on the server. */
    fun sendAudioStatus(status: NIMUserAudioStatus) {
        viewModelScope.launch {
            setAllUsersAudio(roomId, status)
            getRoomAudioStatus(roomId)?.let { roomAudioStatusValue.value = it }
        }
    }

    fun release() {
        val manager = AVChatManager.getInstance()
        manager.stopAudioMixing()
        manager.setupLocalVideoRender(null, false, 2)
        userExtensionMap.keys.filter { it != myAccount }.forEach { manager.setupRemoteVideoRender(it, null, false, 2) }
        manager.observeAVChatState(roomObserver, false)
        if (joinMeeting.value == true) {
            manager.stopVideoPreview()
            manager.leaveRoom2(roomId, null)
            manager.disableVideo()
            manager.disableRtc()
        }
        joinMeeting.value = false
    }

    private fun updateMe(change: (NimUserExtention) -> NimUserExtention) {
        val me = userExtensionMap[myAccount] ?: NimUserExtention(MeetingUserInfo(myAccount))
        updateUser(change(me))
    }

    private fun updateUser(user: NimUserExtention) {
        val account = user.userInfo.account.toString()
        userExtensionMap[account] = user
        users.value = userExtensionMap.values.toList()
        if (userName.value == account) extention.value = user
    }

    /** A room member's NIM user info: the profile NIM holds for the account, else the app's UserInfoProvider. */
    private class MeetingUserInfo(private val id: String) : NimUserInfo {
        override fun getAccount(): String = id

        override fun getName(): String? = profile()?.getName()

        override fun getAvatar(): String? = profile()?.getAvatar()

        private fun profile() = NIMClient.getService(UserService::class.java).getUserInfo(id)
            ?: NIMClient.options?.userInfoProvider?.getUserInfo(id)
    }
}
