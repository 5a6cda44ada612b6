// Stand-in for AndroidPdfViewer's PDFView: shows page 1 of the file, rendered by android.graphics.pdf.PdfRenderer.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import java.io.File

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val pageView = ImageView(context).apply { adjustViewBounds = true; scaleType = ImageView.ScaleType.FIT_START }

    init {
        addView(pageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The file this view holds, set by load(). */
    var file: File? = null
        private set

    /**
     * The library's configurator takes many options and listeners before load(); this stub's takes
     * none and reports nothing on success or failure.
     */
    fun fromFile(file: File): Configurator = Configurator(file)

    inner class Configurator internal constructor(private val file: File) {
        /** Renders page 1 into the view; any failure (unreadable file, no renderer) leaves the view empty. */
        fun load() {
            this@PDFView.file = file
            pageView.setImageBitmap(null)
            try {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                    PdfRenderer(fd).use { renderer ->
                        if (renderer.pageCount == 0) return
                        renderer.openPage(0).use { page ->
                            val targetWidth = if (width > 0) width else resources.displayMetrics.widthPixels
                            val scale = targetWidth.toFloat() / page.width
                            val bitmap = Bitmap.createBitmap(targetWidth, (page.height * scale).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pageView.setImageBitmap(bitmap)
                        }
                    }
                }
            } catch (t: Throwable) {
                pageView.setImageBitmap(null)
            }
        }
    }
}
