package com.valsarex.coach.netease

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Live room of an online class. The room is the schedule (its id names it on the audio-status
 * API); the coach is its host. The big surfaceView shows the watched user, the grid all users.
 */
class AVMeetingViewModel(val schedule: MutableLiveData<ScheduleBean>, private val surfaceView: AVChatSurfaceViewRenderer) : BaseViewModel() {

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

    /** True once the class is over; the activity then finishes with RESULT_OK. */
    val timeout by lazy { MutableLiveData<Boolean>() }
    /** True when the host's account joined the room from another device. */
    val hostJoinedValue by lazy { MutableLiveData<Boolean>() }
    /** True when the IM session does not belong to the logged-in coach, so he must log in again. */
    val needLogin by lazy { MutableLiveData<Boolean>() }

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
        viewModelScope.launch {
            // Checked once a minute; the room closes when the class ends.
            while (schedule.value?.let { runCatching { it.isOver() }.getOrDefault(false) } == false) delay(60_000)
            timeout.value = true
        }
    }

    /**
     * Enters the room once the permissions are granted and the room's audio status is known.
     * The coach's own audio follows his member status, else the room's status.
     */
    fun login2() {
        if (NIMClient.loginInfo?.account != myAccount) {
            needLogin.value = true
            return
        }
        if (joinMeeting.value == true) return
        val status = roomAudioStatusValue.value?.let { room ->
            (room.member.find { it.account == myAccount } ?: room.room)?.status
        } ?: AudioStatus.AUDIO_ON.status
        audioEnabled.value = status == AudioStatus.AUDIO_ON.status
        updateMe { NimUserExtention(MeetingUserInfo(myAccount), status, VideoStatus.VIDEO_ON.status) }
        joinMeeting.value = true
        switchWatchedUser(0)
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
        // The AVChat stand-in has no camera switch (switchCamera); nothing to do here.
        LogUtils.d("switchCamera")
    }

    fun setVideoMuted(muted: Boolean) {
        videoMuted.value = muted
        updateMe { it.copy(videoStatus = if (muted) VideoStatus.VIDEO_OFF.status else VideoStatus.VIDEO_ON.status) }
    }

    fun toggleVideo() = setVideoMuted(videoMuted.value != true)

    fun toggleAudio() {
        val enabled = audioEnabled.value != true
        audioEnabled.value = enabled
        val status = if (enabled) AudioStatus.AUDIO_ON.status else AudioStatus.AUDIO_OFF_ALLOW_TURN_ON.status
        updateMe { it.copy(audioStatus = status) }
        sendAudioStatus(NIMUserAudioStatus(myAccount, status))
    }

    /** Tells [account] to apply the notification's audio status (sent as a NIM custom notification). */
    fun sendNotification(account: String, notification: NIMCustomNotification) {
        // The NIM stand-in has no MsgService.sendCustomNotification; only the local copy changes.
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

    /** A room member's NIM user info; name and avatar come from the app's UserInfoProvider. */
    private class MeetingUserInfo(private val id: String) : NimUserInfo {
        override fun getAccount(): String = id

        override fun getName(): String? = NIMClient.options?.userInfoProvider?.getUserInfo(id)?.getName()

        override fun getAvatar(): String? = NIMClient.options?.userInfoProvider?.getUserInfo(id)?.getAvatar()
    }
}
