/*
 * Backs the development screen and has no data to load.
 */
package com.valsarex.coach.development

import com.valsarex.coach.base.BaseViewModel

class DevelopmentVM : BaseViewModel() {

    override fun initData() {

    }
}
