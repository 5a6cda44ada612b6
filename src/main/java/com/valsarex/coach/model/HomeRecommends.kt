package com.valsarex.coach.model

/**
 * Sections of the home screen shown before authentication.
 */
data class HomeRecommends(
    val training: List<TrainBean>,
    val product: List<Product>,
    val recruitment: List<RecruitBean>,
    val endorsement: List<RepresentBean>
)
