package com.valsarex.coach.base

/**
 *description ：商品类型
 */

enum class GoodsType(val type: String) {
    /**
     * type is the lowercase key for each goods kind. The enum names differ from these keys.
     */
    GoodsEquipment("equipment"),//器材
    GoodsFood("food"),//食品
    GoodsNutrition("nutrition"),//营养品
    GoodsTicket("ticket"),//票务
    GoodsDrink("drink"),//饮品
    GoodsProduct("product")//商品
}
