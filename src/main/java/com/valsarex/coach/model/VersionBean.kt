/*
 * Wraps a single VersionData under its version field.
 */
package com.valsarex.coach.model

data class VersionBean(
        val version: VersionData
)
