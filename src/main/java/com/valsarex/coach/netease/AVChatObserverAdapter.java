/*
 * Abstract base that implements the NIM AVChatStateObserver with default bodies, so a subclass
 * overrides only the callbacks it cares about and inherits the rest. Most callbacks return without
 * doing anything. The two frame filters return fixed values without reading or changing the frame.
 * Because the class is abstract, it must be subclassed, usually anonymously, before it can be
 * registered as an observer.
 */
package com.valsarex.coach.netease;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * AVChatStateObserver的默认实现
 */
public abstract class AVChatObserverAdapter implements AVChatStateObserver {
    @Override
    public void onTakeSnapshotResult(String s, boolean b, String s1) {

    }

    @Override
    public void onConnectionTypeChanged(int i) {

    }

    @Override
    public void onAVRecordingCompletion(String s, String s1) {

    }

    @Override
    public void onAudioRecordingCompletion(String s) {

    }

    @Override
    public void onDisconnectServer(int i) {

    }

    @Override
    public void onNetworkQuality(String s, int i, AVChatNetworkStats avChatNetworkStats) {

    }

    @Override
    public void onReportSpeaker(Map<String, Integer> map, int i) {

    }

    @Override
    public void onLowStorageSpaceWarning(long l) {

    }

    @Override
    public void onFirstVideoFrameAvailable(String s) {
        // Only this callback and the two remote publish callbacks do anything beyond returning.
        // Each passes a message to LogUtils.d. A null s is concatenated as "null".
        com.blankj.utilcode.util.LogUtils.d("第一帧可用：" + s);
    }

    @Override
    public void onVideoFpsReported(String s, int i) {

    }

    @Override
    public void onAudioMixingEvent(int i) {

    }

    @Override
    public void onJoinedChannel(int i, String s, String s1, int i1) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        // Returns false for every audio frame regardless of its contents; a subclass that needs
        // per-frame decisions must override this.
        return false;
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame, boolean b) {
        // Returns true for every video frame whatever the boolean argument is, and never reads or
        // modifies the frame.
        return true;
    }

    @Override
    public void onAudioEffectPlayEvent(int i, int i1) {

    }

    @Override
    public void onUnsubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onProtocolIncompatible(int i) {

    }

    @Override
    public void onAudioEffectPreload(int i, int i1) {

    }

    @Override
    public void onSubscribeAudioResult(int i) {

    }

    @Override
    public void onDeviceEvent(int i, String s) {

    }

    @Override
    public void onSessionStats(AVChatSessionStats avChatSessionStats) {

    }

    @Override
    public void onFirstVideoFrameRendered(String s) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String s, int i, int i1, int i2) {

    }

    @Override
    public void onSubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onAudioRecordingStart(String s) {

    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onLiveEvent(int i) {

    }

    @Override
    public void onUnsubscribeAudioResult(int i) {

    }

    @Override
    public void onAVRecordingStart(String s, String s1) {

    }

    @Override
    public void onAudioDeviceChanged(int i, Set<Integer> set, boolean b) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long l, long l1) {

    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

    @Override
    public void onRemotePublishVideo(String s, int[] ints) {
        // Arrays.toString formats the stream id array, so s "u1" with ints {0, 1} logs a message
        // ending in u1,[0, 1]; a null array prints as null.
        com.blankj.utilcode.util.LogUtils.d("远程用户发布视频：" + s + "," + Arrays.toString(ints));
    }

    @Override
    public void onRemoteUnpublishVideo(String s) {
        // Logs only the remote user id, since no stream ids are passed for unpublishing.
        com.blankj.utilcode.util.LogUtils.d("远程用户取消发布视频：" + s);
    }
}
