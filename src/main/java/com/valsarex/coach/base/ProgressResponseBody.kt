/*
 * Wraps an OkHttp response body so that every read through source() reports progress to the
 * listener; length and content type come from the wrapped body.
 */
package com.valsarex.coach.base

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

// 包装响应体，读取时回调已读字节数、总长度和是否读完
class ProgressResponseBody(private val responseBody: ResponseBody, private val progressListener: (Long, Long, Boolean) -> Unit) : ResponseBody() {

    override fun contentLength() = responseBody.contentLength()
    override fun contentType(): MediaType? = responseBody.contentType()

    override fun source(): BufferedSource {
        return (object : ForwardingSource(responseBody.source()) {
            var totalRead: Long = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // End of stream returns -1, which is not added, so totalRead stays a true byte
                // count; on that call the listener gets true as its third argument.
                totalRead += if (read != -1L) read else 0
                progressListener(totalRead, contentLength(), read == -1L)
                return read
            }
        }).buffer()
    }
}
