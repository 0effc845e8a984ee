/*
 * Runs an HTTP(S) exchange over HttpURLConnection and turns it into an HttpResponseImpl with a
 * streaming body. fetchResponse opens and configures a connection, adds stored cookies, sends any
 * body and passes the connected connection to createResponse. createResponse saves cookies, may
 * restart fetchResponse for a redirect, then adjusts encoding headers and wraps the stream. The
 * connection field holds the connection most recently set up, so release, failures and
 * ConnectionInputStream.close disconnect that one. close only cancels the job created once a
 * response body exists.
 */
package com.valsafen.android.internal.network.urlconnection

import android.util.Log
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
import com.valsafen.android.internal.network.http.SslContextManager
import com.valsafen.android.internal.util.HeaderUtil
import com.valsafen.android.internal.util.Logger2 as ValsaFenLoggers
import java.io.InputStream
import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runInterruptible

internal class URLConnectionHTTPRequest(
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
    interceptors: List<HTTPInterceptor> = emptyList(),
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AbstractHTTPRequest(
    method = method,
    url = url,
    headers = headers,
    body = body,
    type = type,
    subType = subType,
    mediaType = mediaType,
    responseType = responseType,
    connectTimeout = connectTimeout,
    readTimeout = readTimeout,
    interceptors = interceptors,
    dispatcher = dispatcher
),
    HTTPRequest,
    AutoCloseable {

    /**
     * Uses the process-wide default handler if one is installed; otherwise each request gets its
     * own empty CookieManager, whose cookies then only carry across redirects of this request.
     */
    private val cookieHandler: CookieHandler by lazy {
        CookieHandler.getDefault()
            ?: CookieManager()
    }
    internal var connection: HttpURLConnection? = null
    /**
     * Counts redirects followed by this request and is never reset, so it caps the whole chain.
     */
    private var numberOfRedirections = 0
    /**
     * Stays null until createResponse builds a body, so close before that point does nothing.
     */
    private var runningRequestJob : Job? = null

    /**
     * Cancelling this job cancels the scope handed to the response body.
     */
    override fun close(cause: String?) {
        runningRequestJob?.cancel("request closed with cause: $cause")
    }

    override fun release() {
        connection?.disconnect()
    }

    override suspend fun fetchResponse(): HttpResponseImpl {
        try {
            // Cancelling the calling coroutine interrupts the blocking connect and write below.
            val conn: HttpURLConnection = runInterruptible {
                val urlConnection = url.openConnection()
                val httpConnection: HttpURLConnection = urlConnection.let {
                    when (it) {
                        is HttpsURLConnection -> {
                            // When a shared SSL context is available, its socket factory replaces
                            // the connection's default.
                            SslContextManager.getSharedInstance(null)?.let { sslContext ->
                                it.sslSocketFactory = sslContext.socketFactory
                            }
                            it.hostnameVerifier = hostNameVerifier
                            it
                        }
                        is HttpURLConnection -> {
                            it
                        }
                        else -> {
                            // Caught below, which disconnects any stored connection and rethrows.
                            throw IllegalArgumentException("Unsupported protocol [" + url.protocol + "], Only Http(s) is supported.")
                        }
                    }
                }
                httpConnection.requestMethod = method
                httpConnection.useCaches = true
                httpConnection.connectTimeout = connectTimeout
                httpConnection.readTimeout = readTimeout
                // The platform follows redirects only within one protocol, so others, such as http
                // to https, reach handleRedirectionIfNeeded.
                httpConnection.instanceFollowRedirects = true
                for ((key, value) in headers) {
                    httpConnection.addRequestProperty(key, value)
                }
                // A caller-supplied Cookie header, matched without regard to case, wins over
                // stored cookies.
                if (!HeaderUtil.containsKey(headers, "Cookie", true)) {
                    val cookies = HttpCookies.getCookieHeader(cookieHandler,
                        url.toURI(),
                        httpConnection.requestProperties)
                    if (!cookies.isNullOrEmpty()) {
                        httpConnection.addRequestProperty("Cookie", cookies)
                    }
                }
                // Stored before connecting so the catch, release and redirect handling can reach
                // it even if connect fails.
                connection = httpConnection
                val body = body
                if (body != null) {
                    httpConnection.doOutput = true
                    // Streams exactly body.size bytes with that Content-Length instead of
                    // buffering the body first.
                    httpConnection.setFixedLengthStreamingMode(body.size)
                    httpConnection.connect()
                    httpConnection.outputStream.use {
                        it.write(body)
                    }
                } else {
                    httpConnection.connect()
                }
                httpConnection
            }
            return createResponse(conn)
        } catch (e: Exception) {
            connection?.disconnect()
            throw e
        }
    }

    /**
     * Runs on the connection after connect; reading its headers or status waits for the response.
     */
    private suspend fun createResponse(conn: HttpURLConnection): HttpResponseImpl {
        val flattenHeaders = conn.headerFields
        val uri = conn.url.toURI()
        // Stored before any redirect, so Set-Cookie on a 3xx response is sent on the next hop.
        HttpCookies.storeCookiesFromHeaders(cookieHandler, uri, conn.headerFields)
        val redirectResponse = handleRedirectionIfNeeded(flattenHeaders)
        if (redirectResponse != null) {
            return redirectResponse
        }
        var headerFields = HttpHeaders.flattenHttpHeaders(conn.headerFields)
        // For "gzip", identity is false and gzip true, so both headers go; for "br",
        // Content-Length goes but Content-Encoding stays and the body passes through undecoded.
        var contentEncoding = HeaderUtil.get(headerFields, "Content-Encoding", ignoreCase = true) ?: "identity"
        val identity = contentEncoding == "identity"
        // Matched as a substring, so "x-gzip" is decoded too.
        val gzip = contentEncoding.contains("gzip", ignoreCase = true)
        if (gzip) {
            HeaderUtil.remove(headerFields, "Content-Encoding", ignoreCase = true)
        }

        // Any encoding other than identity makes the sent length differ from the bytes read here.
        if (!identity) {
            HeaderUtil.remove(headerFields, "Content-Length", ignoreCase = true)
        }

        val responseUrl = conn.url
        val responseCode = conn.responseCode
        val responseMessage = conn.responseMessage
        // Error responses carry their body in errorStream, so it becomes the response body instead
        // of throwing.
        var inputStream: InputStream = conn.errorStream ?: conn.inputStream
        val job = Job()
        runningRequestJob = job
        // Ties the body's work to the inherited ioScope while letting close cancel just this
        // response.
        val scope = CoroutineScope(ioScope.coroutineContext + job)
        if (gzip) {
            inputStream = GZIPInputStream(inputStream)
        }

        val response = HttpResponseImpl(
            this,
            responseUrl,
            headerFields,
            responseCode,
            responseMessage,
            ResponseBody.ByteStreamBody(
                ConnectionInputStream(inputStream, this),
                scope
            )
        )

        return response
    }

    /**
     * Returns the response of the followed redirect, or null when the current response should be
     * returned as is.
     */
    private suspend fun handleRedirectionIfNeeded(flattenHeaders: Map<String, List<String>?>) : HttpResponseImpl? {
        val conn = connection ?: return null
        val status = conn.responseCode
        // Only 300 to 399 is followed, and at most 20 times; after that the 3xx response itself is
        // returned.
        if (status >= HttpURLConnection.HTTP_MULT_CHOICE
            && status < HttpURLConnection.HTTP_BAD_REQUEST
            && numberOfRedirections < 20
        ) {
            // A 3xx without Location is returned to the caller unchanged.
            val redirectUrl = HeaderUtil.get(flattenHeaders, "Location", ignoreCase = true)?.firstOrNull() ?: return null
            if (ValsaFenLoggers.isTagEnabled("THEO_HTTP")) {
                val message = "Received status code [$status], with redirection URL to [$redirectUrl]"
                Log.v("THEO_HTTP", message)
                ValsaFenLoggers.dispatchLog(Log.VERBOSE, "THEO_HTTP", message)
            }
            numberOfRedirections++
            conn.disconnect()
            url = URL(url, redirectUrl)
            // Recursion opens a fresh connection and replaces the connection field.
            return fetchResponse()
        }
        return null
    }
}

/**
 * Host names of HTTPS connections are checked as the platform checks them.
 */
private val hostNameVerifier: javax.net.ssl.HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
