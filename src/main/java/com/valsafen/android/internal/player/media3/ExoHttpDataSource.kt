/*
 * Implements a Media3 HttpDataSource that sends each request through NetworkClient's interceptable
 * requests and blocks the loading thread on coroutine calls run on the main dispatcher. open
 * merges headers, adds Range and Accept-Encoding, and classifies the request from
 * DataSpecMetadata. It then opens the request, turns non-2xx responses into exceptions, sets up
 * the body stream and skips any bytes the server did not omit. read then serves bytes up to the
 * computed length, and close releases the stream and request. Transfer listeners are told of each
 * stage, and bytes-received listeners get raw body chunks as they arrive.
 */
package com.valsafen.android.internal.player.media3

import android.net.Uri
import android.util.Log

import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.HttpUtil
import androidx.media3.datasource.TransferListener
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.network.http.AbstractHTTPRequest
import com.valsafen.android.internal.network.http.HttpResponseImpl
import com.valsafen.android.internal.upstream.BytesReceivedListener
import com.valsafen.android.internal.util.HeaderUtil
import com.valsafen.android.internal.util.Logger2
import com.valsafen.android.internal.util.toInputStream

import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.URL

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking




/**
 * Holds the state of one open at a time. open resets the byte counters, and close drops the stream
 * and request but keeps the response code, headers, URI and data spec.
 */
class ExoHttpDataSource(private val network: NetworkClient, private val defaultRequestProperties: androidx.media3.datasource.HttpDataSource.RequestProperties) : HttpDataSource {
    /**
     * Stays 0 until the first response arrives and keeps the last response's code after close.
     */
    private var responseCode: Int = 0

    override fun getResponseCode(): Int = responseCode

    private var responseUri: Uri? = null
    private var inputStream: InputStream? = null
    private var dataSpec: DataSpec? = null
    private val requestProperties = androidx.media3.datasource.HttpDataSource.RequestProperties()
    /**
     * Each response header becomes a one-element list, because the response supplies one string
     * per name.
     */
    private var responseHeaders: Map<String, List<String>> = LinkedHashMap()
    /**
     * Set only when onTransferStart has been sent, so close sends onTransferEnd once per start and
     * a failed open sends none.
     */
    private var opened = false

    private val listeners = ArrayList<TransferListener>()
    /**
     * Holds only the listeners that are BytesReceivedListener and report support. A listener added
     * twice is kept twice and gets every callback twice.
     */
    private val bytesReceivedListeners = ArrayList<BytesReceivedListener>()

    private var httpRequest: AbstractHTTPRequest? = null

    /**
     * A value of -1 means the length is unknown, so reads go on until the stream ends.
     */
    private var bytesToRead: Long = 0
    private var bytesRead = 0L

    class Factory(private val network: NetworkClient) : androidx.media3.datasource.HttpDataSource.BaseFactory() {
        override fun createDataSourceInternal(defaultRequestProperties: androidx.media3.datasource.HttpDataSource.RequestProperties): HttpDataSource {
            return ExoHttpDataSource(network, defaultRequestProperties)
        }
    }

    override fun getUri(): Uri? {
        return responseUri ?: dataSpec?.uri
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return responseHeaders
    }

    override fun addTransferListener(transferListener: TransferListener) {
        listeners.add(transferListener)
        if (transferListener is BytesReceivedListener && transferListener.supportsBytesReceived()) {
            bytesReceivedListeners.add(transferListener)
        }
    }

    override fun clearAllRequestProperties() {
        requestProperties.clear()
    }

    override fun clearRequestProperty(name: String) {
        requestProperties.remove(name)
    }

    /**
     * Safe to call before open or twice: with no stream and opened false nothing is sent. If
     * closing the stream fails, the finally block still closes the request and notifies listeners
     * before the wrapped exception leaves.
     */
    override fun close() {
        try {
            inputStream?.close()
        } catch (e: IOException) {
            throw androidx.media3.datasource.HttpDataSource.HttpDataSourceException(e, checkNotNull(dataSpec), 2000, 3)
        } finally {
            inputStream = null
            closeHttpRequest()
            if (opened) {
                opened = false
                for (listener in listeners) {
                    listener.onTransferEnd(this, checkNotNull(dataSpec), true)
                }
            }
        }
    }

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        this.bytesRead = 0
        this.bytesToRead = 0
        for (listener in listeners) {
            listener.onTransferInitializing(this, dataSpec, true)
        }

        // Later putAll calls overwrite earlier ones for the same key. Keys are compared exactly,
        // so "range" and "Range" would both be kept.
        val urlRequestProperties = HashMap<String, String>()
        // First copy whatever was available from the default request properties...
        urlRequestProperties.putAll(defaultRequestProperties.snapshot)
        // ...followed by the request properties that were set explicitly on this data source...
        urlRequestProperties.putAll(requestProperties.snapshot)
        // ...and finally everything we need explicitly as part of the request...
        urlRequestProperties.putAll(dataSpec.httpRequestHeaders)

        // Null when customData is absent or of another type. All classifications then fall to
        // UNKNOWN and no range is replaced.
        val metadata = dataSpec.customData as? DataSpecMetadata

        // Example: position 1000 with an unset length asks for length 9007199254740991, so the
        // header becomes "bytes=1000-9007199254741990" instead of "bytes=1000-".
        val requestedLength = if (dataSpec.position != 0L && dataSpec.length == -1L && metadata != null && metadata.replaceOpenEndedByteRange) {
            // Replace the open-ended range with a closed one ending at 2^53 - 1.
            9_007_199_254_740_991L
        } else {
            dataSpec.length
        }
        // Returns null for position 0 with an unset length, and then no Range header is sent.
        val range = HttpUtil.buildRangeRequestHeader(dataSpec.position, requestedLength)
        if (range != null) {
            urlRequestProperties["Range"] = range
        }
        // Flag 1 on the data spec allows a gzip-encoded response.
        urlRequestProperties["Accept-Encoding"] = if (dataSpec.isFlagSet(1)) "gzip" else "identity"

        // Null or unlisted values map to UNKNOWN. Only dataType 2 also gets a subtype.
        val type = when (metadata?.dataType) {
            4 -> RequestType.MANIFEST
            1, 2 -> RequestType.SEGMENT
            3 -> RequestType.CONTENT_PROTECTION
            else -> RequestType.UNKNOWN
        }
        val subType = when (metadata?.dataType) {
            2 -> RequestSubType.INITIALIZATION_SEGMENT
            else -> RequestSubType.UNKNOWN
        }
        val mediaType = when (metadata?.trackType) {
            2 -> RequestMediaType.VIDEO
            1 -> RequestMediaType.AUDIO
            3 -> RequestMediaType.TEXT
            4 -> RequestMediaType.IMAGE
            else -> RequestMediaType.UNKNOWN
        }
        val httpMethod = dataSpec.httpMethodString
        val request = network.createInterceptableRequest(httpMethod, URL(dataSpec.uri.toString()), urlRequestProperties, dataSpec.httpBody, type, subType, mediaType, ResponseType.UNKNOWN)
        httpRequest = request

        // Logs every merged header and the URI query, but only when this tag is enabled.
        if (Logger2.isTagEnabled("THEO_CMCD")) {
            val message = "HTTP request headers: $urlRequestProperties | HTTP query parameters: ${dataSpec.uri.query}"
            Log.v("THEO_CMCD", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_CMCD", message)
        }

        val response: HttpResponseImpl
        try {
            // Blocks the calling thread until request.open finishes on the main dispatcher. If the
            // wait is interrupted, the interrupt flag is set again and the error is reported as an
            // InterruptedIOException.
            response = runBlocking(Dispatchers.Main) {
                request.open()
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            closeHttpRequest()
            throw androidx.media3.datasource.HttpDataSource.HttpDataSourceException(InterruptedIOException(), dataSpec, 2000, 1)

        } catch (e: IOException) {
            closeHttpRequest()
            throw androidx.media3.datasource.HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, 1)
        }

        val responseCode = response.status
        val responseMessage = response.statusText
        val headers = response.headers

        val responseHeaders = headers.mapValues { listOf(it.value) }

        this.responseCode = responseCode
        this.responseHeaders = responseHeaders
        // getUri prefers this response URL over the data spec URI.
        this.responseUri = Uri.parse(response.url.toString())

        if (responseCode !in 200..299) {
            var errorCode = 0
            if (responseCode == 416) {
                // A 416 whose Content-Range matches the requested position is treated as an empty response.
                val responseRangeStart = HttpUtil.getDocumentSize(response.headers["Content-Range"])
                if (dataSpec.position == responseRangeStart) {
                    opened = true
                    for (listener in listeners) {
                        listener.onTransferStart(this, dataSpec, true)
                    }
                    // bytesToRead is still 0 from the reset above, so a later read returns -1
                    // without touching the null stream.
                    return if (dataSpec.length != -1L) dataSpec.length else 0
                }
                errorCode = 2008
            }
            // The body is read only to attach to the error. If reading fails, the error carries
            // Util.EMPTY_BYTE_ARRAY instead. The request is closed on every path.
            val body: ByteArray = try {
                runBlocking(Dispatchers.Main) {
                    response.getBody()
                }
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                Util.EMPTY_BYTE_ARRAY
            } catch (e: IOException) {
                Util.EMPTY_BYTE_ARRAY
            } finally {
                closeHttpRequest()
            }

            // The cause is null unless it is a 416 whose range did not match.
            throw androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException(responseCode, responseMessage, if (errorCode == 0) null else DataSourceException(errorCode), responseHeaders, dataSpec, body)
        }

        // A 200 response starts at the first byte, so the bytes before the requested position are skipped.
        val byteOffsetToRead = if (responseCode == 200 && dataSpec.position != 0L) {
            dataSpec.position
        } else {
            0
        }

        // A Content-Encoding of gzip in any case fails with IllegalStateException. A missing
        // header passes because a null string never equals "gzip".
        check(!response.headers["Content-Encoding"].equals("gzip", ignoreCase = true))
        // Determine the length of the data to be read, after skipping.
        val hasSpecifiedLength = dataSpec.length != -1L
        bytesToRead = if (hasSpecifiedLength) {
            dataSpec.length
        } else {
            val contentLength = HttpUtil.getContentLength(
                HeaderUtil.get(response.headers,"Content-Length", true),
                HeaderUtil.get(response.headers,"Content-Range", true),
            )
            // Example: a 200 with Content-Length 5000 for position 1000 gives 4000. With neither
            // length header the result is -1.
            if (contentLength != -1L) contentLength - byteOffsetToRead else -1L
        }

        val httpInputStream = try {
            // Both branches use 128 KiB chunks. With bytes-received listeners, each chunk reaches
            // them before it enters the stream.
            if (bytesReceivedListeners.isNotEmpty()) {
                response.getBodyAsFlow(1024 * 128).onEach { bytes ->
                    for (listener in bytesReceivedListeners) {
                        listener.onBytesReceived(this, dataSpec, bytes, true)
                    }
                }.toInputStream(1024 * 128)

            } else {
                response.getBodyAsStream((1024 * 128))
            }
        } catch (e: IOException) {
            closeHttpRequest()
            throw androidx.media3.datasource.HttpDataSource.HttpDataSourceException(e, dataSpec, 2000, 1)
        }
        inputStream = httpInputStream
        // Start is sent before skipping, so the skipped bytes are reported through
        // onBytesTransferred after it.
        opened = true
        for (listener in listeners) {
            listener.onTransferStart(this, dataSpec, true)
        }

        try {
            // On failure only the HTTP request is closed; the stream is left for close(). Errors
            // that are already HttpDataSourceExceptions pass through unchanged, and others are wrapped with code
            // 2000.
            skipFully(httpInputStream, byteOffsetToRead, dataSpec)
        } catch (e: IOException) {
            closeHttpRequest()
            when {
                e is androidx.media3.datasource.HttpDataSource.HttpDataSourceException -> {
                    throw e
                }
                else -> {
                    throw androidx.media3.datasource.HttpDataSource.HttpDataSourceException(e, dataSpec, 2000, 1)
                }
            }

        }
        // Either the requested length, the length worked out from the headers, or -1 when neither
        // is known.
        return bytesToRead
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return try {
            readFromStream(buffer, offset, length)
        } catch (e: IOException) {
            throw androidx.media3.datasource.HttpDataSource.HttpDataSourceException.createForIOException(e, checkNotNull(dataSpec), 2)
        }
    }

    override fun setRequestProperty(name: String, value: String) {
        requestProperties.set(name, value)
    }

    /**
     * Reads and discards the specified number of bytes from [stream].
     *
     * @param stream The stream to skip in.
     * @param bytesToSkip The number of bytes to skip.
     * @param dataSpec The [DataSpec] being read.
     * @throws IOException If the thread is interrupted or the stream ends before the bytes are skipped.
     */
    @Throws(IOException::class)
    fun skipFully(stream: InputStream, bytesToSkip: Long, dataSpec: DataSpec) {
        // Reads at most 8192 bytes at a time. For example, 20000 bytes take at least three reads
        // of 8192, 8192 and 3616. The interrupt flag is checked after each read. Skipped bytes
        // reach listeners but not bytesRead, so they never count against bytesToRead.
        if (bytesToSkip == 0L) {
            return
        }
        val buf = ByteArray(8192)
        var remaining = bytesToSkip
        while (remaining > 0) {
            val read = stream.read(buf, 0, remaining.coerceAtMost(8192L).toInt())
            if (Thread.currentThread().isInterrupted) {
                throw androidx.media3.datasource.HttpDataSource.HttpDataSourceException(InterruptedIOException(), dataSpec, 2000, 1)
            }
            if (read == -1) {
                throw androidx.media3.datasource.HttpDataSource.HttpDataSourceException(dataSpec, 2008, 1)
            }
            remaining -= read.toLong()
            for (listener in listeners) {
                listener.onBytesTransferred(this, dataSpec, true, read)
            }
        }
    }

    @Throws(IOException::class)
    fun readFromStream(buffer: ByteArray, offset: Int, length: Int): Int {
        // Example: bytesToRead 4000, bytesRead 3500 and a request for 1000 read at most 500 bytes.
        // Once bytesRead reaches 4000 it returns -1 without reading. With an unknown length the
        // full request is passed to the stream.
        if (length == 0) {
            return 0
        }
        var readLength = length
        var bytesRemaining = bytesToRead
        if (bytesRemaining != -1L) {
            bytesRemaining -= bytesRead
            if (bytesRemaining == 0L) {
                return -1
            }
            readLength = length.toLong().coerceAtMost(bytesRemaining).toInt()
        }
        // The stream may return fewer bytes than asked; the caller should loop.
        val read = checkNotNull(inputStream).read(buffer, offset, readLength)
        if (read == -1) {
            return -1
        }
        bytesRead += read
        for (listener in listeners) {
            listener.onBytesTransferred(this, checkNotNull(dataSpec), true, read)
        }
        return read
    }

    /**
     * Clearing the field makes repeated calls do nothing, so every error path and close can call
     * it.
     */
    fun closeHttpRequest() {
        val request = httpRequest
        if (request != null) {
            request.close()
            httpRequest = null
        }
    }

}
