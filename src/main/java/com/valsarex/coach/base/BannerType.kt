/*
 * Lists banner jump targets with integer codes; codes skip values such as 27, so match by type,
 * not ordinal.
 */
package com.valsarex.coach.base

/**
 * 跳转类型
 */
enum class BannerType (val type:Int)  {
    BannerTypeInnerWeb(type = 10),
    BannerTypeExternalWeb(type = 11),
    BannerTypeVenue(type = 20),
    BannerTypeNutrition(type = 21),
    BannerTypeCourse(type = 22),
    BannerTypeCampaign(type = 23),
    BannerTypeEquipment(type = 24),
    BannerTypeHealthFood(type = 25),
    BannerTypeTicket(type = 26),
    BannerTypeCompetition(type = 28)
}
