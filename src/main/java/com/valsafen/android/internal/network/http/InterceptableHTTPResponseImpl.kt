/*
 * Wraps an HTTP response so interceptors can change its URL, headers, status, status text and body
 * before it is finalised. Body interceptors stack: each onBody or onChunk call wraps the current
 * body flow, which starts from body.toFlow(65536), so each interceptor sees the output of the ones
 * registered before it. finish() locks the object and builds the HttpResponseImpl. After that, any
 * setter or interceptor registration throws IllegalStateException, and so does a second finish().
 */
package com.valsafen.android.internal.network.http

import com.valsafen.android.api.network.http.BodyInterceptor
import com.valsafen.android.api.network.http.ChunkInterceptor
import com.valsafen.android.api.network.http.HTTPRequest
import com.valsafen.android.api.network.http.InterceptableHTTPResponse
import com.valsafen.android.internal.util.toByteArray
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import java.net.URL

class InterceptableHTTPResponseImpl(
    override val request: HTTPRequest,
    url: URL,
    headers: Map<String, String>,
    status: Int,
    statusText: String?,
    private val body: ResponseBody
) : InterceptableHTTPResponse{

    /**
     * Set only by finish(). Every setter and both interceptor methods check it through
     * ensureNotLocked.
     */
    private var locked: Boolean = false
    /**
     * Stays null until the first interceptor is registered. If it is still null, finish() passes
     * the original body through unchanged.
     */
    private var bodyFlow: Flow<ByteArray>? = null

    override var url: URL = url
        set(value) {
            ensureNotLocked()
            field = value
        }

    override var headers: Map<String, String> = headers
        set(value) {
            ensureNotLocked()
            field = value
        }

    override var status: Int = status
        set(value) {
            ensureNotLocked()
            field = value
        }

    override var statusText: String? = statusText
        set(value) {
            ensureNotLocked()
            field = value
        }

    override fun onBody(bodyInterceptor: BodyInterceptor) {
        ensureNotLocked()
        val previousBody = bodyFlow ?: body.toFlow(65536).also { bodyFlow = it }
        // The whole body is buffered before it is handed to the interceptor
        bodyFlow = flow {
            // The buffering and the interceptor call run only when the flow is collected, not when
            // onBody is called.
            emit(bodyInterceptor.onBody(previousBody.toByteArray()))
        }
    }

    override fun onChunk(chunkInterceptor: ChunkInterceptor) {
        ensureNotLocked()
        val previousBody = bodyFlow ?: body.toFlow(65536).also { bodyFlow = it }
        // No work happens here. Each chunk is transformed lazily as the wrapping flow is
        // collected.
        bodyFlow = ChunkInterceptorFlow(previousBody, chunkInterceptor)
    }

    internal fun finish(): HttpResponseImpl {
        if (locked) {
            throw IllegalStateException("Response has already been consumed")
        }
        locked = true
        // The intercepted flow is given the original body's scope, so it stays tied to the same
        // lifetime as the unmodified body.
        return HttpResponseImpl(request, url, headers, status, statusText, bodyFlow?.let { ResponseBody.ByteFlowBody(it, body.scope) } ?: body)
    }

    private fun ensureNotLocked() {
        if (locked) {
            throw IllegalStateException("Cannot modify response after response interceptor has returned")
        }
    }

    /**
     * Maps each element of the upstream flow one-to-one through the interceptor, keeping chunk
     * order.
     */
    private class ChunkInterceptorFlow(private val previousBody: Flow<ByteArray>, private val chunkInterceptor: ChunkInterceptor) : Flow<ByteArray> {

        override suspend fun collect(collector: FlowCollector<ByteArray>) {
            previousBody.collect { value ->
                collector.emit(chunkInterceptor.onChunk(value))
            }
        }
    }
}
