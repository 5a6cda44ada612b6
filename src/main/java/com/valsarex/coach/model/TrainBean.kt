/*
 * Plain record for one training item: its title, subtitle, cover, landmark and begin time.
 */
package com.valsarex.coach.model

data class TrainBean(
    val begin_time: String,
    val cover: String,
    val id: Int,
    val landmark: String,
    val sub_title: String,
    val title: String
)
