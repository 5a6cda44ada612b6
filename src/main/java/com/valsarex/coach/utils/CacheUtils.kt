/*
 * Measures and empties the app's internal and external cache directories.
 */
package com.valsarex.coach.utils

import com.valsarex.coach.base.App
import java.io.File

/**
 * Size and clearing of the app's internal and external cache folders.
 */
object CacheUtils {

    /**
     * Because this is a getter, the directories are looked up on each use; listOfNotNull drops
     * externalCacheDir when it is null.
     */
    private val dirs get() = listOfNotNull(App.context.cacheDir, App.context.externalCacheDir)

    val cacheSize: String
        get() {
            val bytes = dirs.sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
            // For example, 3,145,728 bytes gives "3.00M".
            return String.format("%.2fM", bytes / 1024.0 / 1024.0)
        }

    fun clearCache() {
        dirs.forEach { dir -> dir.listFiles()?.forEach(File::deleteRecursively) }
    }
}
