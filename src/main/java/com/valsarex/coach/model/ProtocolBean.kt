/*
 * Carries a titled, versioned record, where content and pid may be null.
 */
package com.valsarex.coach.model

data class ProtocolBean(val content: String?, val contentUrl: String, val createTime: List<Int>, val id: Int, val pid: Int?, val redirectUrl: String, val title: String, val version: Int)
