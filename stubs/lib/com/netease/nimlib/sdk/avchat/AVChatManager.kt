// Stand-in for NetEase AVChat SDK's AVChatManager: no media engine or room server here; it keeps the rooms and their
// members, the local audio/video state, the renderers and the audio mix, and tells the observers of members coming,
// going or switching video as the server would (remoteJoin, remoteLeave, remoteVideo, disconnect stand for it).
package com.netease.nimlib.sdk.avchat

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatData
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer
import com.netease.nimlib.sdk.uinfo.UserService

class AVChatManager private constructor() {
    var localRender: AVChatSurfaceViewRenderer? = null
        private set
    val remoteRenders = mutableMapOf<String?, AVChatSurfaceViewRenderer?>()
    var mixingPath: String? = null
        private set
    var isMixingPaused = false
        private set
    var mixingPlaybackVolume = 1f
        private set
    var mixingSendVolume = 1f
        private set

    /** Rooms by name, each with its members' accounts in joining order. */
    val rooms = mutableMapOf<String, MutableList<String>>()
    var currentRoom: String? = null
        private set
    private val observers = mutableListOf<AVChatStateObserver>()
    var isRtcEnabled = false
        private set
    var isVideoEnabled = false
        private set
    var isPreviewing = false
        private set
    var capturer: AVChatCameraCapturer? = null
        private set
    var isLocalAudioMuted = false
        private set
    var isLocalVideoMuted = false
        private set

    fun observeAVChatState(observer: AVChatStateObserver, register: Boolean) {
        if (register) observers += observer else observers -= observer
    }

    fun enableRtc(): Boolean = true.also { isRtcEnabled = it }
    fun disableRtc(): Boolean = true.also { isRtcEnabled = false }
    fun enableVideo(): Boolean = true.also { isVideoEnabled = it }
    fun disableVideo(): Boolean = true.also { isVideoEnabled = false }
    fun setupVideoCapturer(capturer: AVChatCameraCapturer) {
        this.capturer = capturer
    }
    fun startVideoPreview() {
        isPreviewing = true
    }
    fun stopVideoPreview() {
        isPreviewing = false
    }
    fun muteLocalAudio(mute: Boolean) {
        isLocalAudioMuted = mute
    }
    fun muteLocalVideo(mute: Boolean) {
        isLocalVideoMuted = mute
    }

    /** Joins as the signed-in NIM account (code 403 without one); the members already there are then reported. */
    fun joinRoom2(roomName: String, type: AVChatType, callback: AVChatCallback<AVChatData>?) {
        val me = NIMClient.getService(AuthService::class.java).account
        if (!isRtcEnabled || me == null) return callback?.onFailed(403) ?: Unit
        val members = rooms.getOrPut(roomName) { mutableListOf() }
        val others = members.filter { it != me }
        members.remove(me)
        members += me
        currentRoom = roomName
        callback?.onSuccess(AVChatData(me, roomName.hashCode().toLong()))
        others.forEach { account -> observers.toList().forEach { it.onUserJoined(account) } }
    }

    fun leaveRoom2(roomName: String, callback: AVChatCallback<Void>?) {
        rooms[roomName]?.remove(NIMClient.getService(AuthService::class.java).account)
        if (currentRoom == roomName) currentRoom = null
        callback?.onSuccess(null)
    }

    /** Another device joins [roomName] as [account]; the server tells the members and brings its profile. */
    fun remoteJoin(roomName: String, account: String, name: String? = null, avatar: String? = null) {
        NIMClient.getService(UserService::class.java).store(account, name, avatar)
        rooms.getOrPut(roomName) { mutableListOf() } += account
        if (currentRoom == roomName) observers.toList().forEach { it.onUserJoined(account) }
    }

    fun remoteLeave(roomName: String, account: String) {
        rooms[roomName]?.remove(account)
        if (currentRoom == roomName) observers.toList().forEach { it.onUserLeave(account, 0) }
    }

    fun remoteVideo(roomName: String, account: String, on: Boolean) {
        if (currentRoom != roomName) return
        observers.toList().forEach { if (on) it.onRemotePublishVideo(account, intArrayOf(0)) else it.onRemoteUnpublishVideo(account) }
    }

    /** The server drops the room (the class is over or the connection timed out). */
    fun disconnect(code: Int) {
        currentRoom = null
        observers.toList().forEach { it.onDisconnectServer(code) }
    }

    fun setupLocalVideoRender(render: AVChatSurfaceViewRenderer?, mirror: Boolean, scalingType: Int): Boolean {
        localRender = render
        return true
    }

    fun setupRemoteVideoRender(account: String?, render: AVChatSurfaceViewRenderer?, mirror: Boolean, scalingType: Int): Boolean {
        remoteRenders[account] = render
        return true
    }

    fun startAudioMixing(path: String?, loop: Boolean, replace: Boolean, cycle: Int, volume: Float): Boolean {
        mixingPath = path
        isMixingPaused = false
        mixingSendVolume = volume
        mixingPlaybackVolume = volume
        return true
    }

    fun pauseAudioMixing(): Boolean {
        isMixingPaused = true
        return true
    }

    fun resumeAudioMixing(): Boolean {
        isMixingPaused = false
        return true
    }

    fun stopAudioMixing(): Boolean {
        mixingPath = null
        isMixingPaused = false
        return true
    }

    fun setAudioMixingPlaybackVolume(volume: Float): Boolean {
        mixingPlaybackVolume = volume
        return true
    }

    fun setAudioMixingSendVolume(volume: Float): Boolean {
        mixingSendVolume = volume
        return true
    }

    companion object {
        private val instance = AVChatManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
