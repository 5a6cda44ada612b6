package com.valsarex.coach.model

/**
 * Values of CloudAccountBean.cardType
 */
enum class CardType(val type: Int) {
    ID(1), //身份证
    PASSPORT(2) //护照
}
