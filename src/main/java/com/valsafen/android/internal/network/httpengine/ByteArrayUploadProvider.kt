/*
 * Streams a fixed byte array to an Android HttpEngine upload, copying it into the engine's buffers
 * in order across read calls.
 */
package com.valsafen.android.internal.network.httpengine

import android.net.http.UploadDataProvider
import android.net.http.UploadDataSink
import java.nio.ByteBuffer

internal class ByteArrayUploadProvider(private val data: ByteArray) : UploadDataProvider() {

    private var position = 0;

    override fun getLength(): Long = data.size.toLong()

    override fun read(uploadDataSink: UploadDataSink, byteBuffer: ByteBuffer) {
        // Copies only what fits and what is left. For example, a 10-byte buffer with 25 data bytes
        // and position 20 copies 5 bytes.
        val readLength = minOf(byteBuffer.remaining(), data.size - position)
        byteBuffer.put(data, position, readLength)
        position += readLength
        // The false argument marks this as not a final chunk. The engine learns where the data
        // ends from getLength.
        uploadDataSink.onReadSucceeded(false)
    }

    override fun rewind(uploadDataSink: UploadDataSink) {
        // Resetting position lets the engine read the whole array again from the start.
        position = 0
        uploadDataSink.onRewindSucceeded()
    }
}
