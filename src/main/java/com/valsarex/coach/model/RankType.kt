/*
 * Gives each ranking kind the lowercase string held in its type property.
 */
package com.valsarex.coach.model

enum class RankType(val type: String) {
    Schedule("schedule"),   //课程数
    Student("students"),    //学员数
    Placing("placing") //排名
}
