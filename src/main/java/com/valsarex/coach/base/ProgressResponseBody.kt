package com.valsarex.coach.base

import i.e0
import i.x

import j.e
import j.g_2
import j.j_2
import j.o

// 包装响应体，读取时回调已读字节数、总长度和是否读完
class ProgressResponseBody(private val responseBody: e0, private val progressListener: (Long, Long, Boolean) -> Unit) : e0() {

    override fun contentLength() = responseBody.contentLength()
    override fun contentType(): x? = responseBody.contentType()

    override fun source(): g_2 {
        return o.a(object : j_2(responseBody.source()) {
            var totalRead: Long = 0L
            override fun read(sink: e, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // End of stream reads -1, so only real byte counts are added and totalRead never
                // drops.
                totalRead += if (read != -1L) read else 0
                // Called after every read. With 400 then 600 bytes, the calls pass 400/false,
                // 1000/false, then 1000/true.
                progressListener(totalRead, contentLength(), read == -1L)
                return read
            }
        })
    }
}
