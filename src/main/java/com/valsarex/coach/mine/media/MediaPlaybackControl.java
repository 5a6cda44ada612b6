/*
 * Four-method control: stop, seek, read position, choose track.
 */
package com.valsarex.coach.mine.media;

/**
 * 视频播放控制器
 */
public interface MediaPlaybackControl {
    void stopPlayback();

    void seekTo(int position);

    int getCurrentPosition();

    void selectTrack(int index);
}
