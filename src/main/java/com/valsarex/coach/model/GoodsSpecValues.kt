/*
 * Holds a list of spec value strings under the single field specs.
 */
package com.valsarex.coach.model

data class GoodsSpecValues(val specs: List<String>)
