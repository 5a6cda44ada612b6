// Stand-in for NetEase AVChat SDK's AVChatManager: no media engine here; it records renderers and the audio mix.
package com.netease.nimlib.sdk.avchat

import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer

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
