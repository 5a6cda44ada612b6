// Stand-in for NetEase AVChat SDK's AVChatStateObserver: the call-state callbacks the app's adapter implements.
package com.netease.nimlib.sdk.avchat

import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame

interface AVChatStateObserver {
    fun onTakeSnapshotResult(account: String?, success: Boolean, file: String?)
    fun onConnectionTypeChanged(netType: Int)
    fun onAVRecordingCompletion(account: String?, filePath: String?)
    fun onAudioRecordingCompletion(filePath: String?)
    fun onDisconnectServer(code: Int)
    fun onNetworkQuality(account: String?, quality: Int, stats: AVChatNetworkStats?)
    fun onReportSpeaker(speakers: Map<String, Int>?, mixedEnergy: Int)
    fun onLowStorageSpaceWarning(availableSize: Long)
    fun onFirstVideoFrameAvailable(account: String?)
    fun onVideoFpsReported(account: String?, fps: Int)
    fun onAudioMixingEvent(event: Int)
    fun onJoinedChannel(code: Int, audioFile: String?, videoFile: String?, elapsed: Int)
    fun onLeaveChannel()
    fun onAudioFrameFilter(frame: AVChatAudioFrame?): Boolean
    fun onVideoFrameFilter(frame: AVChatVideoFrame?, maybeDualInput: Boolean): Boolean
    fun onAudioEffectPlayEvent(effectId: Int, event: Int)
    fun onUnsubscribeVideoResult(account: String?, videoType: Int, result: Int)
    fun onProtocolIncompatible(status: Int)
    fun onAudioEffectPreload(effectId: Int, result: Int)
    fun onSubscribeAudioResult(result: Int)
    fun onDeviceEvent(code: Int, desc: String?)
    fun onSessionStats(stats: AVChatSessionStats?)
    fun onFirstVideoFrameRendered(account: String?)
    fun onVideoFrameResolutionChanged(account: String?, width: Int, height: Int, rotate: Int)
    fun onSubscribeVideoResult(account: String?, videoType: Int, result: Int)
    fun onAudioRecordingStart(filePath: String?)
    fun onCallEstablished()
    fun onLiveEvent(event: Int)
    fun onUnsubscribeAudioResult(result: Int)
    fun onAVRecordingStart(account: String?, filePath: String?)
    fun onAudioDeviceChanged(device: Int, devices: Set<Int>?, shouldSelect: Boolean)
    fun onAudioMixingProgressUpdated(progressMs: Long, durationMs: Long)
    fun onPublishVideoResult(result: Int)
    fun onUnpublishVideoResult(result: Int)
    fun onRemotePublishVideo(account: String?, videoTypes: IntArray?)
    fun onRemoteUnpublishVideo(account: String?)
    fun onUserJoined(account: String?)
    fun onUserLeave(account: String?, event: Int)
}
