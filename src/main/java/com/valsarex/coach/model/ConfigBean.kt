/*
 * Holds skill names, nested landmark maps, an office phone and training tags.
 */
package com.valsarex.coach.model

data class ConfigBean(
    val good_at: List<String>,
    val landmark: Map<String, List<Map<String, List<String>>>>,
    val office_phone: String,
    val tag: List<TrainTag>
)
