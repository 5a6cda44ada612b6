/*
 * View model that VideoActivity obtains; its initData loads nothing.
 */
package com.valsarex.coach.mine.media

import com.valsarex.coach.base.BaseViewModel

class VideoViewModel : BaseViewModel() {
    override fun initData() {
    }
}
