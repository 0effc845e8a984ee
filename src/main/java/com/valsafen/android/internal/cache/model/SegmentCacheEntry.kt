/*
 * Cache record for one segment, holding its URLs, references and a byte buffer.
 */
package com.valsafen.android.internal.cache.model

import java.nio.ByteBuffer

internal class SegmentCacheEntry(
    key: String,
    val segmentURLsegmentByteRange: String,
    val manifestURL: String,
    @Transient private var buffer: ByteBuffer,
    val references: Array<out String>
) : CacheEntry(key) {

    companion object {
        private const val serialVersionUID: Long = 8388140471332328602L
    }

    fun getData(): ByteBuffer = buffer
    fun setData(value: ByteBuffer) {
        buffer = value
    }
}
