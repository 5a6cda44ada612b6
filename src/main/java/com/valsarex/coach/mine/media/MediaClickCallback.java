/*
 * Two callbacks, each keyed by an integer course id.
 */
package com.valsarex.coach.mine.media;

/**
 * 课程item选中回调
 */
public interface MediaClickCallback {
    void onItemSelected(int courseId);

    void onItemClick(int courseId);
}
