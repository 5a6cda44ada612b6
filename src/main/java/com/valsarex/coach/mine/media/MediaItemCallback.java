/*
 * Same shape as MediaClickCallback, but keyed by schedule id.
 */
package com.valsarex.coach.mine.media;

/**
 * 日程表选中回调
 */
public interface MediaItemCallback {
    void onItemSelected(int scheduleId);

    void onItemClick(int scheduleId);
}
