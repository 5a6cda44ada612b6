/*
 * Point modes, each carrying its string pattern value.
 */
package com.valsarex.coach.model

enum class PointPattern(val pattern: String) {
    UNUSED("unused"),
    NORMAL("normal"),
    FULFIL("fulfil")
}
