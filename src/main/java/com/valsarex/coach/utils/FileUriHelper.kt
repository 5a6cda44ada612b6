/*
 * Builds a Uri for sharing a file.
 */
package com.valsarex.coach.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object FileUriHelper {

    fun getUri(file: File, context: Context): Uri {
        var uri = Uri.EMPTY
        // From API 24 a FileProvider content Uri is used, with authority package name plus
        // ".fileprovider"; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /**7.0 以上，使用 FileProvider*/
            uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri;
    }

}
