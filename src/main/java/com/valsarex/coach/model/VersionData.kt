/*
 * Holds one app version record, where only createTime and updateTime may be null.
 */
package com.valsarex.coach.model

data class VersionData(
        val appName: String,
        val createTime: String?,
        val id: Int,
        val level: Int,
        val platform: Int,
        val updateTime: String?,
        val url: String,
        val version: String
)
