/*
 * Draws a laid-out view onto a white-filled RGB_565 bitmap, either a scroll view's whole content
 * or a view group's measured area.
 */
package com.valsarex.coach.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

//View转图片（生成图片）

fun createScrollBitmap(scrollView: NestedScrollView): Bitmap {
    var h = 0
    var bitmap: Bitmap
    // Summing child heights covers content scrolled out of view: children of 300 and 500 px give
    // an 800 px tall bitmap.
    for (i in 0 until scrollView.childCount) {
        val childAt = scrollView.getChildAt(i)
        h += childAt.height
    }
    // 创建对应大小的bitmap
    bitmap =
        Bitmap.createBitmap(scrollView.getMeasuredWidth(), h, Bitmap.Config.RGB_565)
    scrollView.draw(Canvas(bitmap.apply { Canvas(this).drawColor(Color.WHITE) }))
    return bitmap
}

fun createViewBitmap(viewGroup: ViewGroup): Bitmap {
    val bitmap: Bitmap
    // 创建对应大小的bitmap
    bitmap = Bitmap.createBitmap(viewGroup.measuredWidth, viewGroup.measuredHeight, Bitmap.Config.RGB_565)
    viewGroup.draw(Canvas(bitmap.apply { Canvas(this).drawColor(Color.WHITE) }))
    return bitmap
}
