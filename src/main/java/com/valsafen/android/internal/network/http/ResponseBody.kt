/*
 * A response body held either as an input stream or as a flow of byte chunks, each able to become
 * a whole byte array, a flow or an input stream. Both carry a coroutine scope, on the IO
 * dispatcher by default, which runs the whole-body reads and the conversions between stream and
 * flow.
 */
package com.valsafen.android.internal.network.http

import com.valsafen.android.internal.util.toByteArray
import com.valsafen.android.internal.util.toByteFlow
import com.valsafen.android.internal.util.toInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream

sealed class ResponseBody(
    val scope: CoroutineScope,
) {

    class ByteStreamBody(
        val inputStream: InputStream,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    ) : ResponseBody(scope) {

        override suspend fun toByteArray(): ByteArray {
            // The blocking read runs in the body's scope, and use closes the stream afterwards
            // even if reading fails.
            return scope.async {
                inputStream.use {
                    it.readBytes()
                }
            }.await()
        }

        override fun toFlow(bufferSize: Int): Flow<ByteArray> {
            return inputStream.toByteFlow(bufferSize, scope.coroutineContext)
        }

        override fun toInputStream(bufferSize: Int): InputStream {
            // An already buffered stream is returned as it is and bufferSize is ignored; any other
            // stream is wrapped with bufferSize, 65536 bytes by default.
            return if (inputStream is BufferedInputStream) {
                inputStream
            } else {
                BufferedInputStream(inputStream, bufferSize)
            }
        }
    }

    class ByteFlowBody(
        val flow: Flow<ByteArray>,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    ) : ResponseBody(scope) {

        override suspend fun toByteArray(): ByteArray {
            return scope.async {
                flow.toByteArray()
            }.await()
        }

        override fun toFlow(bufferSize: Int): Flow<ByteArray> {
            // The flow is returned unchanged and bufferSize is unused, so chunks keep the sizes
            // they were produced with.
            return flow
        }

        @Throws(IOException::class)
        override fun toInputStream(bufferSize: Int): InputStream {
            return flow.toInputStream(bufferSize, scope)
        }
    }

    abstract suspend fun toByteArray(): ByteArray

    abstract fun toFlow(bufferSize: Int): Flow<ByteArray>

    @Throws(IOException::class)
    abstract fun toInputStream(bufferSize: Int): InputStream

}
