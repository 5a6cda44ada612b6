package com.valsarex.coach.model

/**
 * 推荐健身房; the form edits the fields in place, so they start empty.
 */
data class FitnessBean(
    var company: String = "",
    var name: String = "",
    var address: String = "",
    var contact_name: String = "",
    var contact_mobile: String = ""
)
