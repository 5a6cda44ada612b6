package com.valsarex.coach.model

/**
 * Values of TeachSetting.wday, numbered as Ruby's wday: Sunday is "0".
 */
enum class WDay(val wday: String) {
    MONDAY("1"),
    TUESDAY("2"),
    WEDNESDAY("3"),
    THURSDAY("4"),
    FRIDAY("5"),
    SATURDAY("6"),
    SUNDAY("0")
}
