package com.valsarex.coach.mine.media

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.MediaBean

/**
 * Parent of the view models of the screens with a player bar (layout player_bar / play_info_layout):
 * the bar shows the current media, the repeat mode and the player state.
 */
open class BasePlayViewModel : BaseViewModel() {
    /** The media being played; null when the playlist was cleared. */
    val currentMedia by lazy { MutableLiveData<MediaBean>() }
    /** Repeat mode of MusicPlayService: 1 单曲循环, 2 列表循环, 3 随机播放. */
    val playMode by lazy { MutableLiveData<Int>() }
    /** Player state of MusicPlayService: 1 空闲, 2 缓冲中, 3 就绪, 4 播放结束 (2 and 3 show the pause icon). */
    val progress by lazy { MutableLiveData<Int>() }
}
