/*
 * Holds one shared MineApi service built by RetrofitFactory for this package.
 */
package com.valsarex.coach.mine

import com.valsarex.coach.base.RetrofitFactory

object ApiServiceHolder {
    val service = RetrofitFactory.createService(MineApi::class.java)
}
