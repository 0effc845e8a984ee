/*
 * Runs one HTTP exchange on the platform HttpEngine and exposes the response body as a blocking
 * InputStream. fetchResponse builds and starts a UrlRequest whose RequestCallback runs on the
 * dispatcher's executor, then waits on the shared ConditionVariable until the response starts or
 * an error is recorded. Each body read hands a 64 KiB direct buffer to the request and waits on
 * the same condition for onReadCompleted, onSucceeded or onFailed. The callback and the reading
 * thread exchange results only through urlRequest, responseInfo, exception and finished. release
 * clears all of that state and marks the callback closed so that late events change nothing.
 */
package com.valsafen.android.internal.network.httpengine

import android.net.http.HttpEngine
import android.net.http.HttpException
import android.net.http.NetworkException
import android.net.http.UrlRequest
import android.net.http.UrlResponseInfo
import android.util.Log

import androidx.media3.common.util.ConditionVariable
import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.HTTPRequest
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType

import com.valsafen.android.internal.network.http.AbstractHTTPRequest
import com.valsafen.android.internal.network.http.HttpCookies
import com.valsafen.android.internal.network.http.HttpHeaders
import com.valsafen.android.internal.network.http.HttpResponseImpl
import com.valsafen.android.internal.network.http.ResponseBody
import com.valsafen.android.internal.util.Logger2
import com.valsafen.android.internal.util.containsKey
import com.valsafen.android.internal.util.remove

import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.concurrent.Executor

import kotlin.math.min

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull


/**
 * Implements a HTTP request with a [HttpEngine].
 */
internal class HttpEngineRequest(
    private val httpEngine: HttpEngine,
    dispatcher: CoroutineDispatcher,
    method: String,
    url: URL,
    headers: Map<String, String>,
    body: ByteArray? = null,
    type: RequestType = RequestType.UNKNOWN,
    subType: RequestSubType = RequestSubType.UNKNOWN,
    mediaType: RequestMediaType = RequestMediaType.UNKNOWN,
    responseType: ResponseType = ResponseType.UNKNOWN,
    connectTimeout: Int = 30000,
    readTimeout: Int = 30000,
    interceptors: List<HTTPInterceptor> = emptyList()
) : AbstractHTTPRequest(
    method,
    url,
    headers,
    body,
    type,
    subType,
    mediaType,
    responseType,
    connectTimeout,
    readTimeout,
    interceptors,
    dispatcher
), HTTPRequest, AutoCloseable {

    companion object {
        /**
         * Uses the process-wide cookie handler if one is installed, otherwise a private
         * CookieManager that lives only as long as this request object.
         */
        private fun getDefaultCookieHandler() =
            CookieHandler.getDefault() ?: CookieManager()
    }

    /**
     * The same executor runs the UrlRequest callbacks and the upload provider.
     */
    private val executor: Executor = dispatcher.asExecutor()

    /**
     * These fields are written by callback methods on the executor and read by the caller after
     * the condition opens; release resets every one of them.
     */
    private var callback: RequestCallback? = null
    private var urlRequest: UrlRequest? = null
    private var readBuffer: ByteBuffer? = null
    private var responseInfo: UrlResponseInfo? = null
    private var exception: IOException? = null
    private var finished = false

    /**
     * Created on first use, which is either the Cookie lookup when building a request or the first
     * callback that stores cookies.
     */
    private val cookieHandler by lazy {
        getDefaultCookieHandler()
    }

    /** Signalled by the request callback when the awaited event has happened. */
    internal val operation = ConditionVariable()

    /**
     * The limit is set to 0 so that a new buffer reports nothing remaining, and the first read
     * therefore fetches data instead of copying stale bytes.
     */
    private fun getOrCreateReadBuffer(): ByteBuffer {
        return readBuffer ?: run {
            val buffer = ByteBuffer.allocateDirect(64 * 1024)
            buffer.limit(0)
            readBuffer = buffer
            buffer
        }
    }

    /**
     * Hands the buffer to the request and blocks up to readTimeout milliseconds for a callback to
     * open the condition; a callback error left in exception is rethrown afterwards.
     */
    private fun readInternal(buffer: ByteBuffer) {
        checkNotNull(urlRequest).read(buffer)
        try {
            if (operation.block(readTimeout.toLong())) {
                // Reading the response completed successfully.
            } else {
                throw SocketTimeoutException("Timed out while reading response")
            }
        } catch (e: InterruptedException) {
            // The buffer stays with the request after a failed wait, so it is dropped and the next
            // read allocates a new one rather than reusing it.
            if (buffer == readBuffer) {
                readBuffer = null
            }
            // Restores the interrupt flag that block cleared, then reports the interruption as an
            // IOException.
            Thread.currentThread().interrupt()
            exception = InterruptedIOException()
        } catch (e: SocketTimeoutException) {
            if (buffer == readBuffer) {
                readBuffer = null
            }
            exception = e
        }
        exception?.let { throw it }
    }

    /**
     * The callback must exist before createUrlRequest, which passes it to the builder via
     * checkNotNull.
     */
    override suspend fun fetchResponse(): HttpResponseImpl {
        callback = RequestCallback()
        urlRequest = createUrlRequest(url.toString(), headers)
        urlRequest!!.start()
        try {
            // Waits for the first callback signal: a started response, a failure or a redirect
            // error. The limit is connectTimeout plus 5 ms, for example 30005 ms with the default.
            // runInterruptible lets coroutine cancellation interrupt the blocked thread.
            if (withTimeoutOrNull(connectTimeout + 5L) { runInterruptible { operation.block() } } == null) {
                throw SocketTimeoutException("Timed out while connecting")
            }
        } catch (e: Throwable) {
            // An error reported by the request callback takes precedence over the timeout or cancellation.
            throw exception ?: e
        }

        // A failure can open the condition in place of a response, so it is checked before
        // responseInfo is read.
        exception?.let { throw it }

        val info = checkNotNull(responseInfo)

        val headers = HttpHeaders.flattenHttpHeaders(info.headers.asMap)

        // Compressed responses are delivered decoded, so the encoding and length headers are dropped.
        if (HttpHeaders.isCompressed(headers)) {
            headers.remove("Content-Encoding", ignoreCase = true)
            headers.remove("Content-Length", ignoreCase = true)
        }

        return HttpResponseImpl(
            this,
            URL(info.url),
            headers,
            info.httpStatusCode,
            info.httpStatusText,
            ResponseBody.ByteStreamBody(ResponseBodyStream(), ioScope)
        )

    }

    override fun close(cause: String?) {
        release()
    }

    private fun createUrlRequest(url: String, headers: Map<String, String>): UrlRequest {

        // Any caller-supplied Accept-Encoding header is left out. A Cookie header comes from the
        // cookie handler only when the caller did not set one, and an empty value is not added.
        val request = httpEngine
            .newUrlRequestBuilder(url, executor, checkNotNull(callback))
            .setHttpMethod(method)
            .also { builder ->
                headers.forEach { (name, value) ->
                    if (!name.equals("Accept-Encoding", true)) builder.addHeader(name, value)
                }
                if (!headers.containsKey("Cookie", true)) {
                    HttpCookies.getCookieHeader(
                        cookieHandler,
                        URL(url).toURI(),
                        HttpHeaders.unflattenHttpHeaders(headers)
                    )?.let {
                        if (it.isNotEmpty()) builder.addHeader("Cookie", it)
                    }
                }
                // A body, if present, is uploaded through the same executor; with this provider
                // the request is sent with content whatever the method.
                body?.let { content ->
                    builder.setUploadDataProvider(ByteArrayUploadProvider(content), executor)
                }
            }
            .setDirectExecutorAllowed(true)
            .build()

        return request
    }

    /**
     * Leaves the object in its state before fetchResponse, so it can be fetched again. Setting the
     * limit to 0 makes the next body read refill the buffer.
     */
    override fun release() {
        callback?.close()
        callback = null
        urlRequest?.cancel()
        urlRequest = null
        readBuffer?.limit(0)
        responseInfo = null
        exception = null
        finished = false
    }

    /**
     * Each callback either opens the condition to wake the waiting thread or, on a redirect, keeps
     * the exchange going without waking it.
     */
    private inner class RequestCallback : UrlRequest.Callback {

        /**
         * The count belongs to the callback, so redirects on reissued requests add to the same
         * total.
         */
        private var numberOfRedirections = 0

        @Volatile
        private var closed = false

        fun close() {
            closed = true
        }

        override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {
            // Don't process events after close as the flags would be restored.
            if (closed) return

            // The check comes before the increment, so 20 redirects are followed and the 21st
            // fails.
            if (numberOfRedirections >= 20) {
                exception = IOException("Too many redirects")
                operation.open()
                return
            }

            val status = info.httpStatusCode
            if (Logger2.isTagEnabled("THEO_HTTP")) {
                val message = "Received status code [$status], with redirection URL to [$newLocationUrl]"
                Log.v("THEO_HTTP", message)
                Logger2.dispatchLog(Log.VERBOSE, "THEO_HTTP", message)
            }
            // Cookies from the redirect response are stored first so that the lookup for the new
            // location can include them.
            numberOfRedirections++

            val infoUrlUri = URL(info.url).toURI()
            val infoHeaders = info.headers.asMap
            HttpCookies.storeCookiesFromHeaders(
                cookieHandler,
                infoUrlUri,
                infoHeaders
            )
            val cookies = HttpCookies.getCookieHeader(
                cookieHandler,
                URL(newLocationUrl).toURI(),
                infoHeaders
            )
            // A POST, or a redirect with cookies for the new location, is reissued as a fresh
            // request. Its headers are the caller's request headers, with Cookie replaced.
            // Otherwise the engine follows the redirect itself.
            if (method == "POST" || (cookies != null && cookies.isNotEmpty())) {
                // The reissued request keeps the original method and body; only the URL and the
                // Cookie header change.
                val newHeaders = this@HttpEngineRequest.headers.toMutableMap()
                if (cookies != null && cookies.isNotEmpty()) {
                    newHeaders.remove("Cookie", ignoreCase = true)
                    newHeaders["Cookie"] = cookies
                }
                val newRequest = try {
                    // The current request is cancelled before it is replaced, so only the new
                    // request goes on delivering events to this callback.
                    urlRequest?.cancel()
                    createUrlRequest(newLocationUrl, newHeaders).also { urlRequest = it }
                } catch (e: IOException) {
                    exception = e
                    operation.open()
                    return
                }
                newRequest.start()
            } else {
                request.followRedirect()
            }
        }

        override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
            // Don't process events after close as the flags would be restored.
            if (closed) return
            val infoUrlUri = URL(info.url).toURI()
            val headers = info.headers.asMap
            HttpCookies.storeCookiesFromHeaders(
                cookieHandler,
                infoUrlUri,
                headers
            )
            // responseInfo is set before the condition opens, so fetchResponse sees it once block
            // returns.
            responseInfo = info
            operation.open()
        }

        override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {
            // Don't process events after close as the flags would be restored.
            if (closed) return
            // The bytes are already in the buffer passed to read, and its position has moved past
            // them; the reader only needs to wake.
            operation.open()
        }

        override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
            // Don't process events after close as the flags would be restored.
            if (closed) return
            // finished tells the reader that the body is complete, and read returns -1 instead of
            // flipping an empty buffer.
            finished = true
            operation.open()
        }

        override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: HttpException) {
            // Don't process events after close as the flags would be restored.
            if (closed) return
            // A host-resolution failure is surfaced as UnknownHostException, while other errors
            // are rethrown as reported.
            exception = when (error) {
                is NetworkException -> if (error.errorCode == NetworkException.ERROR_HOSTNAME_NOT_RESOLVED) UnknownHostException() else error
                else -> error
            }
            operation.open()
        }

        override fun onCanceled(request: UrlRequest, info: UrlResponseInfo?) {
        }
    }

    /**
     * The [InputStream] for the response body.
     */
    inner class ResponseBodyStream : InputStream() {

        /**
         * Reused by read() so that reading one byte does not allocate an array.
         */
        private var singleByteArray = ByteArray(1)

        override fun close() {
            // Closing the stream closes the enclosing request.
            this@HttpEngineRequest.close()
        }

        /**
         * Reads a single byte from the response.
         */
        override fun read(): Int {
            if (read(singleByteArray) == -1) return -1
            // The mask maps a byte such as 0xFF to 255 rather than -1, so -1 still means end of
            // stream.
            return singleByteArray[0].toInt() and 0xFF
        }

        /**
         * Reads up to a specified number of bytes from the input stream.
         */
        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            // With a zero length this returns at once, without fetching or blocking.
            if (length == 0) return 0
            val readBuffer = getOrCreateReadBuffer()

            if (!readBuffer.hasRemaining()) {
                // The condition is reset before the read starts, so the wait in readInternal lasts
                // until this read's callback and not an earlier one.
                operation.close()
                readBuffer.clear()
                readInternal(readBuffer)
                if (finished) {
                    return -1
                }
                // Flipping turns the bytes the engine wrote into the readable range; an empty
                // result here would mean a read completed with no data.
                readBuffer.flip()
                check(readBuffer.hasRemaining())
            }

            // Each call copies at most what is buffered. For example, 1000 buffered bytes and a
            // length of 4096 return 1000, and the next call triggers a new fetch.
            val bytesRead = min(readBuffer.remaining(), length)
            readBuffer[buffer, offset, bytesRead]
            return bytesRead
        }
    }
}
