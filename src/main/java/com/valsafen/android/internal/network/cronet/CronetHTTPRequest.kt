/*
 * Runs an HTTP request through Cronet's asynchronous callback API and exposes the result as a
 * blocking response with a streamed body. fetchResponse builds and starts a UrlRequest, then waits
 * on the shared ConditionVariable `operation` until ResponseCallback opens it on response start,
 * on failure or on a redirect error. The body stream closes that variable, asks Cronet to read
 * into one reusable direct buffer, and waits again. The callback writes responseInfo, exception
 * and finished, and the waiting thread reads them once the variable opens. Cookies come from a
 * CookieHandler when a request is built and are stored back from each response and each redirect
 * it handles, while release cancels the request and resets this state.
 */
package com.valsafen.android.internal.network.cronet

import android.util.Log

import androidx.media3.common.util.ConditionVariable
import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.HTTPRequest
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType
import com.valsafen.android.internal.network.http.AbstractHTTPRequest
import com.valsafen.android.internal.network.http.HttpResponseImpl
import com.valsafen.android.internal.network.http.ResponseBody
import com.valsafen.android.internal.network.http.flattenHttpHeaders
import com.valsafen.android.internal.network.http.getCookieHeader
import com.valsafen.android.internal.network.http.isCompressed
import com.valsafen.android.internal.network.http.storeCookiesFromHeaders
import com.valsafen.android.internal.network.http.unflattenHttpHeaders
import com.valsafen.android.internal.util.Logger2 as Logger
import com.valsafen.android.internal.util.containsKey
import com.valsafen.android.internal.util.remove

import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

import org.chromium.net.CronetEngine
import org.chromium.net.CronetException
import org.chromium.net.NetworkException
import org.chromium.net.UploadDataProviders
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo


/**
 * Both timeouts are in milliseconds: readTimeout bounds each body read and connectTimeout bounds
 * the wait for headers.
 */
internal class CronetHTTPRequest(
    private val cronetEngine: CronetEngine,
    dispatcher: CoroutineDispatcher,
    method: String,
    url: URL,
    headers: MutableMap<String, String>,
    body: ByteArray? = null,
    type: RequestType = RequestType.UNKNOWN,
    subType: RequestSubType = RequestSubType.UNKNOWN,
    mediaType: RequestMediaType = RequestMediaType.UNKNOWN,
    responseType: ResponseType = ResponseType.UNKNOWN,
    connectTimeout: Int = 30000,
    readTimeout: Int = 30000,
    interceptors: List<HTTPInterceptor> = emptyList(),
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
    /**
     * Cronet callbacks and the upload provider run on this executor, which is backed by the same
     * dispatcher that is passed to the base class.
     */
    private val executor = dispatcher.asExecutor()

    /**
     * Set by onSucceeded; the stream returns -1 when a refill wakes with it set, and release
     * clears it.
     */
    private var finished: Boolean = false
    /**
     * Dropped after an interrupted or timed-out read, so later reads never share a buffer that a
     * pending Cronet read may still fill.
     */
    private var readBuffer: ByteBuffer? = null

    /**
     * Created anew in each fetchResponse and shared by every UrlRequest, including ones rebuilt on
     * redirect, so its redirect count spans the whole chain.
     */
    private var callback: ResponseCallback? = null
    /**
     * Once set, every later readInternal call and the fetchResponse check throw it again until
     * release clears it.
     */
    private var exception: IOException? = null
    private var urlRequest: UrlRequest? = null
    private var responseInfo: UrlResponseInfo? = null
    /**
     * Falls back to a private CookieManager when no process-wide default is installed; it is
     * created on first use.
     */
    private val cookieHandler by lazy { CookieHandler.getDefault() ?: CookieManager() }

    /**
     * The 64 KiB buffer starts with limit 0, so hasRemaining is false and the first read triggers
     * a refill.
     */
    private fun getOrCreateReadBuffer(): ByteBuffer {
        return readBuffer ?: ByteBuffer
            .allocateDirect(65536)
            .apply { limit(0) }
            .also { readBuffer = it }
    }

    /**
     * Starts closed and stays open once opened, so each new wait by the stream must close it
     * first.
     */
    internal val operation = ConditionVariable()

    /**
     * Issues one Cronet read and blocks for up to readTimeout ms until onReadCompleted,
     * onSucceeded or onFailed opens operation.
     */
    private fun readInternal(buffer: ByteBuffer) {
        // Initiate read
        checkNotNull(urlRequest).read(buffer)
        try {
            if (!operation.block(readTimeout.toLong())) {
                throw SocketTimeoutException("Timed out while reading response")
            }
        } catch (e: InterruptedException) {
            // Cronet may still write into this buffer, so it is forgotten and
            // getOrCreateReadBuffer allocates a fresh one.
            if (buffer === readBuffer) {
                readBuffer = null
            }
            // Restores the interrupt flag that InterruptedException cleared, then reports an
            // InterruptedIOException to stream callers.
            Thread.currentThread().interrupt()
            exception = InterruptedIOException()
        } catch (e: SocketTimeoutException) {
            if (buffer === readBuffer) {
                readBuffer = null
            }
            exception = e
        }
        // Rethrow saved exception if necessary.
        exception?.let { throw it }
    }

    /**
     * Waits for headers, a failure or a redirect error, for at most connectTimeout + 5 ms (30005
     * ms with the default).
     */
    override suspend fun fetchResponse(): HttpResponseImpl {
        callback = ResponseCallback()
        val request = createUrlRequest(url.toString(), headers)
        urlRequest = request
        request.start()
        try {
            // Wait for the operation to complete.
            val result = withTimeoutOrNull(connectTimeout + 5L) {
                // When the timeout cancels the coroutine, runInterruptible interrupts the blocked
                // thread, so the wait ends and withTimeoutOrNull yields null.
                runInterruptible {
                    operation.block()
                }
            }
            result ?: throw SocketTimeoutException("Timed out while connecting")
        } catch (e: Throwable) {
            // A saved callback error takes priority over the timeout or cancellation that ended
            // the wait.
            throw exception ?: e
        }
        // Covers onFailed or a redirect error that opened operation normally.
        exception?.let { throw it }

        val responseInfo = checkNotNull(responseInfo)
        val responseHeaders =
            responseInfo.allHeaders.flattenHttpHeaders()

        // Cronet delivers decoded bytes, so the encoding header and a length that describes the
        // encoded body are dropped.
        if (responseHeaders.isCompressed()) {
            responseHeaders.remove("Content-Encoding", ignoreCase = true)
            responseHeaders.remove("Content-Length", ignoreCase = true)
        }
        // The body stream reads through this request, so the request must not be released until
        // the body has been consumed.
        return HttpResponseImpl(
            this,
            URL(responseInfo.url),
            responseHeaders,
            responseInfo.httpStatusCode,
            responseInfo.httpStatusText,
            body = ResponseBody.ByteStreamBody(CronetInputStream(), ioScope)
        )
    }

    /**
     * cause is ignored; closing the body stream ends up here too.
     */
    override fun close(cause: String?) {
        release()
    }

    /**
     * Uses the callback field, so fetchResponse must have set it first.
     */
    @Throws(MalformedURLException::class, URISyntaxException::class)
    fun createUrlRequest(url: String, headers: Map<String, String>): UrlRequest {
        val builder = cronetEngine.newUrlRequestBuilder(
            url,
            callback,
            executor
        )
        builder.setHttpMethod(method)
        // startsWith also skips any header name that only begins with Accept-Encoding; content
        // negotiation is left to Cronet.
        headers.forEach { (key, value) ->
            if (key.startsWith("Accept-Encoding", ignoreCase = true)) {
                // Skip Accept-Encoding header.
                return@forEach
            }
            builder.addHeader(key, value)
        }
        // If cookies are not passed in as a header, get them from the cookie handler.
        if (!headers.containsKey("Cookie", ignoreCase = true)) {
            // A Cookie header passed by the caller wins; otherwise the handler's value is added
            // once, and an empty value adds nothing.
            cookieHandler.getCookieHeader(URL(url).toURI(), headers.unflattenHttpHeaders())
                ?.takeUnless { it.isEmpty() }
                ?.also { cookieHeader ->
                    builder.addHeader("Cookie", cookieHeader)
                }
        }
        // Add an UploadDataProvider if there is a request body.
        body?.let {
            builder.setUploadDataProvider(UploadDataProviders.create(it), executor)
        }
        // Permits the executor to run callbacks inline on the calling Cronet thread.
        builder.allowDirectExecutor()
        return builder.build()
    }

    /**
     * Closing the callback first makes late Cronet callbacks return without touching the state
     * that is reset below.
     */
    override fun release() {
        callback?.close()
        callback = null
        urlRequest?.cancel()
        urlRequest = null
        // The buffer is kept for reuse, but with limit 0 no stale bytes can be returned and the
        // next read refills it.
        readBuffer?.limit(0)
        responseInfo = null
        exception = null
        finished = false
    }

    /**
     * Each handler except onCanceled returns at once after close, and otherwise updates the outer
     * request before calling operation.open().
     */
    inner class ResponseCallback : UrlRequest.Callback() {
        private var numberOfRedirections: Int = 0

        @Volatile
        private var closed: Boolean = false

        /**
         * Cronet has already written into the buffer passed to read, and the stream flips it after
         * waking.
         */
        override fun onReadCompleted(
            request: UrlRequest,
            info: UrlResponseInfo,
            byteBuffer: ByteBuffer
        ) {
            if (closed) return
            operation.open()
        }

        /**
         * Cookies are stored before responseInfo is published, so the cookie store is up to date
         * when fetchResponse returns.
         */
        override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
            if (closed) return
            val location = URL(info.url).toURI()
            val responseHeaders = info.allHeaders
            cookieHandler.storeCookiesFromHeaders(location, responseHeaders)
            responseInfo = info
            operation.open()
        }

        override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
            if (closed) return
            finished = true
            operation.open()
        }

        override fun onRedirectReceived(
            request: UrlRequest,
            info: UrlResponseInfo,
            newLocationUrl: String
        ) {
            if (closed) return
            // Counts start at 0 and are checked before the increment, so 20 redirects are followed
            // and the 21st becomes an error.
            if (numberOfRedirections >= 20) {
                exception = IOException("Too many redirects")
                operation.open()
                return
            }
            val r = info.httpStatusCode

            if (Logger.isTagEnabled("THEO_HTTP")) {
                val message = "Received status code [" + r + "], with redirection URL to [" + newLocationUrl + "]"
                Log.v("THEO_HTTP", message)
                Logger.dispatchLog(2, "THEO_HTTP", message)
            }
            numberOfRedirections++

            // Handle cookies.
            val location = URL(info.url).toURI()
            val responseHeaders = info.allHeaders
            cookieHandler.storeCookiesFromHeaders(location, responseHeaders)
            val cookieHeader = cookieHandler.getCookieHeader(location, responseHeaders)

            // If needed create a new UrlRequest which has cookies.
            if (method == "POST" || !cookieHeader.isNullOrEmpty()) {
                val newHeaders = headers.toMutableMap()
                if (!cookieHeader.isNullOrEmpty()) {
                    // Removes every case variant of Cookie so that only one Cookie header is sent.
                    newHeaders.remove("Cookie", ignoreCase = true)
                    newHeaders["Cookie"] = cookieHeader
                }
                val newUrlRequest = try {
                    // onCanceled ignores the old request's cancellation, and the shared callback
                    // keeps counting redirects.
                    this@CronetHTTPRequest.urlRequest?.cancel()
                    createUrlRequest(newLocationUrl, newHeaders)
                } catch (e: IOException) {
                    exception = e
                    operation.open()
                    return
                }
                this@CronetHTTPRequest.urlRequest = newUrlRequest
                newUrlRequest.start()
            } else {
                request.followRedirect()
            }
        }

        /**
         * Cancellations come from release or a redirect rebuild, and neither has a waiter that
         * needs waking.
         */
        override fun onCanceled(request: UrlRequest, info: UrlResponseInfo?) {
        }

        /**
         * CronetException is already an IOException, so other errors are stored as they are.
         */
        override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: CronetException) {
            if (closed) return
            exception = if (error is NetworkException && error.errorCode == NetworkException.ERROR_HOSTNAME_NOT_RESOLVED) {
                // Report an unresolved host as UnknownHostException.
                UnknownHostException()
            } else {
                error
            }
            operation.open()
        }

        fun close() {
            closed = true
        }
    }

    /**
     * Each Cronet read refills the shared buffer, and closing this stream releases the whole
     * request.
     */
    inner class CronetInputStream : InputStream() {
        private val singleByteArray = ByteArray(1)

        override fun close() {
            this@CronetHTTPRequest.close()
        }

        override fun read(): Int {
            // Masking keeps results in 0..255, so a 0xFF byte returns 255 rather than the -1 that
            // marks end of stream.
            return read(singleByteArray).let {
                if (it == -1) -1
                else singleByteArray[0].toInt() and 0xff
            }
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            // Special-case for empty buffers
            if (length == 0) return 0

            val b = getOrCreateReadBuffer()
            // For example, a 65536-byte refill read with length 4096 leaves 61440 bytes for later
            // calls without another Cronet read.
            if (!b.hasRemaining()) {
                // Refill a read buffer first.
                operation.close()
                b.clear()
                readInternal(b)
                // At end of body Cronet wrote nothing, so -1 is returned before the buffer is
                // flipped.
                if (finished) return -1
                b.flip()
                // After flip, the buffer is ready to read.
                // Has to be check because the buffer could be returned empty.
                check(b.hasRemaining())
            }
            val count = minOf(b.remaining(), length)
            b[buffer, offset, count]
            return count
        }
    }
}
