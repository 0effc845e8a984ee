/*
 * Holds a response's metadata and a body that can be taken out only once: as bytes, a flow, a
 * stream, or by handing it to an interceptable copy. Each of these clears the body field before
 * converting it, so any later call throws IllegalStateException.
 */
package com.valsafen.android.internal.network.http

import com.valsafen.android.api.network.http.HTTPRequest
import com.valsafen.android.api.network.http.HTTPResponse
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.flow.Flow

/**
 * An implementation of HTTP response that can be "consumed" only once. It can be consumed as a byte array or
 * as a stream of byte arrays.
 */
class HttpResponseImpl(
    override val request: HTTPRequest,
    override val url: URL,
    override val headers: Map<String, String>,
    override val status: Int,
    override val statusText: String?,
    body: ResponseBody,
) : HTTPResponse {

    /**
     * Null once consumed, which is the marker every accessor checks.
     */
    private var body: ResponseBody? = body

    suspend fun getBody(): ByteArray {
        val body = this.body ?: throw IllegalStateException("Response body already consumed")
        // Cleared before the suspending read, so a second call throws even if this read fails or
        // is cancelled.
        this.body = null
        return body.toByteArray()
    }

    fun getBodyAsFlow(bufferSize: Int = BUFFER_SIZE): Flow<ByteArray> {
        val body = this.body ?: throw IllegalStateException("Response body already consumed")
        this.body = null
        return body.toFlow(bufferSize)
    }

    @Throws(IOException::class)
    fun getBodyAsStream(bufferSize: Int = BUFFER_SIZE): InputStream {
        val body = this.body ?: throw IllegalStateException("Response body already consumed")
        this.body = null
        return body.toInputStream(bufferSize)
    }

    fun toInterceptable(): InterceptableHTTPResponseImpl {
        return InterceptableHTTPResponseImpl(
            request = request,
            url = url,
            headers = headers.toMutableMap(),
            status = status,
            statusText = statusText,
            body = body ?: throw IllegalStateException("Response body already consumed"),
        ).also {
            // The body now belongs to the interceptable copy, which gets its own mutable copy of
            // the headers.
            body = null
        }
    }

}
