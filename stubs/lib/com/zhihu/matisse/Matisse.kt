// Stand-in for Matisse's Matisse: picks through the system's document picker (ACTION_GET_CONTENT) instead of its own gallery.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class Matisse private constructor(private val activity: Activity?, private val fragment: Fragment?) {

    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(this, mimeTypes)

    internal fun startForResult(intent: Intent, requestCode: Int) {
        @Suppress("DEPRECATION")
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity?.startActivityForResult(intent, requestCode)
    }

    companion object {
        /** Limit of the last forResult; the system picker does not enforce it, so obtainResult trims to it. */
        internal var lastMaxSelectable = Int.MAX_VALUE

        @JvmStatic
        fun from(activity: Activity): Matisse = Matisse(activity, null)

        @JvmStatic
        fun from(fragment: Fragment): Matisse = Matisse(null, fragment)

        /** The picked Uris: the clip data's items when several were picked, else data.data. */
        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> {
            val uris = ArrayList<Uri>()
            val clip = data?.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
            } else {
                data?.data?.let { uris.add(it) }
            }
            return if (uris.size > lastMaxSelectable) ArrayList(uris.take(lastMaxSelectable)) else uris
        }
    }
}
