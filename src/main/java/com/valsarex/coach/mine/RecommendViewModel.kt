/*
 * Screen ViewModel whose initData does nothing, so it loads no data.
 */
package com.valsarex.coach.mine

import com.valsarex.coach.base.BaseViewModel

class RecommendViewModel : BaseViewModel() {
    override fun initData() {
    }
}
