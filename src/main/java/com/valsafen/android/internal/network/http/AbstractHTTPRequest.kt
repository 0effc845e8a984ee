/*
 * Base for one HTTP request whose method, URL, headers, body and timeouts can still change before
 * it is sent. Subclasses do the actual exchange in fetchResponse and supply close and release.
 * open runs once on ioScope: each interceptor may edit a copy of the request, then the response is
 * fetched, unless update has stored one, and each interceptor may edit a copy of that response.
 * The type fields are fixed at construction, while update can replace the others and also store a
 * ready response.
 */
package com.valsafen.android.internal.network.http

import android.util.Log

import com.valsafen.android.api.network.http.CompleteHTTPResponse
import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.HTTPRequest
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType
import com.valsafen.android.internal.util.Logger2

import java.io.ByteArrayInputStream
import java.net.URL

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class AbstractHTTPRequest(
    override var method: String,
    override var url: URL,
    override var headers: Map<String, String>,
    override var body: ByteArray? = null,
    override val type: RequestType = RequestType.UNKNOWN,
    override val subType: RequestSubType = RequestSubType.UNKNOWN,
    override val mediaType: RequestMediaType = RequestMediaType.UNKNOWN,
    override val responseType: ResponseType = ResponseType.UNKNOWN,
    override var connectTimeout: Int = 30_000,
    override var readTimeout: Int = 30_000,
    private val interceptors: List<HTTPInterceptor> = listOf(),
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : HTTPRequest, AutoCloseable {

    /**
     * Scope built from the given dispatcher, Dispatchers.IO by default. open runs its work here,
     * and bodies created by update also use it.
     */
    val ioScope = CoroutineScope(dispatcher)

    /**
     * Set at the start of the first open, so a second call throws instead of sending again.
     */
    private var opened = false
    /**
     * Stored only by update; when non-null, open returns it and skips fetchResponse.
     */
    private var response: HttpResponseImpl? = null

    abstract fun close(cause: String?)

    abstract fun release()

    /**
     * The AutoCloseable close, which passes no cause.
     */
    override fun close() {
        close(null)
    }

    suspend fun open(): HttpResponseImpl {
        val request = this

        // The work runs on ioScope and the caller suspends in await until it finishes, so any
        // exception thrown inside reaches the caller of open.
        return ioScope.async {
            if (opened) {
                throw IllegalStateException("Request is already opened")
            }
            opened = true

            // Interceptors see a snapshot of the current fields. Each onRequest runs in list order
            // on the same object, so later interceptors see earlier edits, and finish then hands
            // the result back to this request.
            if (interceptors.isNotEmpty()) {
                val interceptable = InterceptableRequestImpl(
                    request.method,
                    request.url,
                    request.headers,
                    request.body,
                    request.type,
                    request.subType,
                    request.mediaType,
                    request.responseType,
                    request.connectTimeout,
                    request.readTimeout
                )
                interceptors.forEach { it.onRequest(interceptable) }

                interceptable.finish(request)

                // Only requests with interceptors are logged, after finish, and only when the
                // THEO_HTTP tag is enabled.
                if (Logger2.isTagEnabled("THEO_HTTP")) {
                    val msg =
                        "Opening [${request.method}] connection to [${request.url}] - headers: ${request.headers}"
                    Log.v("THEO_HTTP", msg)
                    Logger2.dispatchLog(2, "THEO_HTTP", msg)
                }
            }

            val response = this@AbstractHTTPRequest.response ?: fetchResponse()

            // With no interceptors the response is returned as is.
            if (interceptors.isEmpty()) {
                return@async response
            }

            // If converting the response or any onResponse throws, release runs before the
            // exception is rethrown.
            try {
                val interceptable = response.toInterceptable()
                interceptors.forEach { it.onResponse(interceptable) }

                return@async interceptable.finish()
            } catch (e: Exception) {
                release()
                throw e
            }
        }.await()
    }

    /**
     * Called by open only when no response has been stored through update.
     */
    abstract suspend fun fetchResponse(): HttpResponseImpl

    /**
     * Overwrites every mutable field in one call. Passing a null response clears any stored one,
     * so the next open fetches again.
     */
    fun update(
        method: String,
        url: URL,
        headers: Map<String, String>,
        body: ByteArray? = null,
        response: CompleteHTTPResponse? = null,
        connectTimeout: Int,
        readTimeout: Int
    ) {
        this.method = method
        this.url = url
        this.headers = headers
        this.body = body
        this.connectTimeout = connectTimeout
        this.readTimeout = readTimeout

        // The stored response copies the given one's fields, and its byte array becomes a stream
        // body read within ioScope.
        this.response =
            response?.let { rsp ->
                HttpResponseImpl(
                    rsp.request,
                    rsp.url,
                    rsp.headers,
                    rsp.status,
                    rsp.statusText,
                    ResponseBody.ByteStreamBody(
                        ByteArrayInputStream(rsp.body),
                        ioScope
                    )
                )
            }
    }
}
