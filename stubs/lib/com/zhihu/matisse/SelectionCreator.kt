// Stand-in for Matisse's SelectionCreator: collects the options and starts the system picker in forResult.
package com.zhihu.matisse

import android.content.Intent
import com.zhihu.matisse.engine.ImageEngine

class SelectionCreator internal constructor(private val matisse: Matisse, private val mimeTypes: Set<MimeType>) {
    private var maxSelectable = 1

    /**
     * Ignored here, as are orientation, grid size, thumbnail scale and image engine, whereas
     * Matisse applies them to its own gallery.
     */
    fun countable(countable: Boolean): SelectionCreator = this

    fun maxSelectable(maxSelectable: Int): SelectionCreator = apply { this.maxSelectable = maxSelectable }

    fun restrictOrientation(orientation: Int): SelectionCreator = this

    fun gridExpectedSize(size: Int): SelectionCreator = this

    fun thumbnailScale(scale: Float): SelectionCreator = this

    fun imageEngine(imageEngine: ImageEngine): SelectionCreator = this

    fun forResult(requestCode: Int) {
        val types = mimeTypes.map { it.mimeTypeName }
        val prefixes = types.map { it.substringBefore('/') }.distinct()
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (prefixes.size == 1) "${prefixes[0]}/*" else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
        if (maxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        Matisse.lastMaxSelectable = maxSelectable.coerceAtLeast(1)
        matisse.startForResult(intent, requestCode)
    }
}
