/*
 * Enumerates five levels, each carrying its short label from L1 to L5.
 */
package com.valsarex.coach.model

enum class Level(val level:String){
    LEVEL1("L1"),
    LEVEL2("L2"),
    LEVEL3("L3"),
    LEVEL4("L4"),
    LEVEL5("L5")
}
