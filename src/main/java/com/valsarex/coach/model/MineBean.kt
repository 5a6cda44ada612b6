/*
 * Pairs an image resource id with its label text.
 */
package com.valsarex.coach.model

data class MineBean(val imageRes: Int, val text: String)
