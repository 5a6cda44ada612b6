package com.valsarex.coach.model

/**
 * One category of certified courses in User.authentication.
 */
data class CourseCertification(val category: String?, val item: List<Item>)
