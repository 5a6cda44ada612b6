/*
 * Holds a recruitment listing; getMessage joins its tags with " | " and returns null when tag is
 * null.
 */
package com.valsarex.coach.model

data class RecruitBean(
        val id: String,
        val name: String,
        val tag: List<String>?,
        val price: String,
        val content: String) {
        fun getMessage(): String? {
                return tag?.joinToString(" | ")
        }
}
