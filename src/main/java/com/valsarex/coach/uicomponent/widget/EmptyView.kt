/*
 * Inflates an empty-content placeholder and fills its text and image from the EmptyView
 * attributes, with built-in defaults when an attribute is missing.
 */
package com.valsarex.coach.uicomponent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valsarex.coach.R
import com.valsarex.coach.binding.LayoutEmptyBinding

/**
 * <p><b>描述：</b>空内容占位View</p>
 *
 */
class EmptyView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
                     ) : FrameLayout(
    context, attrs, defStyle) {

    init {
        initViews(attrs, defStyle)
    }

    private fun initViews(attrs: AttributeSet?, defStyle: Int) {
        val binding = LayoutEmptyBinding
            .inflate(LayoutInflater.from(context), this, true)

        // A view created in code without attributes skips this, leaving whatever text and image
        // the layout itself defines.
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it, R.styleable.EmptyView, defStyle, 0)

            // Index 1 holds the text and index 0 the drawable.
            val text = ta.getString(1)
            binding.textView.text = text ?: "暂无内容\nNo content"

            val image = ta.getDrawable(0)
            // Set as the background, so the drawable stretches to the image view's bounds.
            binding.imageView.background = image ?: ContextCompat.getDrawable(context, R.drawable.ic_no_content)

            ta.recycle()
        }
    }
}
