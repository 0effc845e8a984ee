package com.valsafen.android.internal.util

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Collects every chunk of the flow into one array.
 */
internal suspend fun Flow<ByteArray>.toByteArray(): ByteArray {
    val out = ByteArrayOutputStream()
    collect { out.write(it) }
    return out.toByteArray()
}

/**
 * Reads the stream in chunks of at most bufferSize bytes on the given context, closing it at the end.
 */
internal fun InputStream.toByteFlow(bufferSize: Int, context: CoroutineContext = Dispatchers.IO): Flow<ByteArray> = flow {
    use { stream ->
        val buffer = ByteArray(bufferSize)
        while (true) {
            val read = stream.read(buffer)
            if (read < 0) break
            if (read > 0) emit(buffer.copyOf(read))
        }
    }
}.flowOn(context)

/**
 * An InputStream fed by collecting the flow in scope; chunks are handed over one at a time, so at
 * most bufferSize bytes wait beyond the chunk being read. An error of the flow is rethrown by read
 * as an IOException; closing the stream cancels the collection.
 */
internal fun Flow<ByteArray>.toInputStream(bufferSize: Int, scope: CoroutineScope = CoroutineScope(Dispatchers.IO)): InputStream {
    val channel = Channel<Result<ByteArray>>(capacity = 1)
    val job = scope.launch {
        try {
            collect { chunk ->
                var offset = 0
                while (offset < chunk.size) {
                    val end = minOf(chunk.size, offset + bufferSize)
                    channel.send(Result.success(chunk.copyOfRange(offset, end)))
                    offset = end
                }
            }
            channel.close()
        } catch (e: Throwable) {
            channel.close(e)
        }
    }
    return object : InputStream() {
        private var current = ByteArray(0)
        private var position = 0
        private var finished = false

        private fun fill(): Boolean {
            while (position >= current.size) {
                if (finished) return false
                val next = try {
                    runBlocking { channel.receive() }
                } catch (e: ClosedReceiveChannelException) {
                    finished = true
                    return false
                } catch (e: Throwable) {
                    throw if (e is IOException) e else IOException(e)
                }
                current = next.getOrElse { throw if (it is IOException) it else IOException(it) }
                position = 0
            }
            return true
        }

        override fun read(): Int = if (fill()) current[position++].toInt() and 0xff else -1

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (len == 0) return 0
            if (!fill()) return -1
            val n = minOf(len, current.size - position)
            System.arraycopy(current, position, b, off, n)
            position += n
            return n
        }

        override fun close() {
            finished = true
            job.cancel()
            channel.cancel()
        }
    }
}
