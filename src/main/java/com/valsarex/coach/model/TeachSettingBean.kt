/*
 * Wraps a list of teaching settings with an extra flag and a max value; getMaxClass formats max
 * with the 节 suffix.
 */
package com.valsarex.coach.model

data class TeachSettingBean(
    val extra: Boolean,
    val item: MutableList<TeachSetting>,
    val max: Int
) {
    fun getMaxClass(): String{
        return max.toString() + "节"
    }

}
