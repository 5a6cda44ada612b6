/*
 * Two callbacks, each given the MediaBean being acted on.
 */
package com.valsarex.coach.mine.media;

import com.valsarex.coach.model.MediaBean;

/**
 * 媒体相关操作
 */
public interface MediaActionListener {
    void onMediaPlay(MediaBean bean);

    void onMediaDelete(MediaBean bean);
}
