/*
 * Nullable request body where assign_items_attributes carries the TeachSetting entries to submit.
 */
package com.valsarex.coach.model

data class TeachSettingParams(
    var extra: Boolean? = null,
    var assign_items_attributes: MutableList<TeachSetting>? = null,
    var max: Int? = null
)
