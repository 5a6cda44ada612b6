/*
 * Callback that receives the position of a clicked item.
 */
package com.valsarex.coach.base

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
