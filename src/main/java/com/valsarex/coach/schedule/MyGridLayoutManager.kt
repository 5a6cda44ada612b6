/*
 * Grid layout manager that catches an IndexOutOfBoundsException thrown during layout of children,
 * so that layout pass ends without drawing instead of crashing.
 */
package com.valsarex.coach.schedule

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyGridLayoutManager(context: Context, count: Int) : GridLayoutManager(context, count) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Only IndexOutOfBoundsException is caught; any other exception from layout still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
