/*
 * A request that an interceptor may change (method, URL, headers, body and timeouts) or answer
 * directly with respondWith. Every setter and respondWith call checkNotLocked first. finish locks
 * the object and copies all values, plus any chosen response, into the AbstractHTTPRequest.
 * Changes must therefore happen before finish, and finish may run only once.
 */
package com.valsafen.android.internal.network.http

import com.valsafen.android.api.network.http.CompleteHTTPResponse
import com.valsafen.android.api.network.http.InterceptableHTTPRequest
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType
import java.net.URL

internal class InterceptableRequestImpl(
    method: String,
    url: URL,
    headers: Map<String, String>,
    body: ByteArray? = null,
    override val type: RequestType = RequestType.UNKNOWN,
    override val subType: RequestSubType = RequestSubType.UNKNOWN,
    override val mediaType: RequestMediaType = RequestMediaType.UNKNOWN,
    override val responseType: ResponseType = ResponseType.UNKNOWN,
    connectTimeout: Int = 30000,
    readTimeout: Int = 30000,
) : InterceptableHTTPRequest {

    private var locked: Boolean = false
    /**
     * Null unless an interceptor called respondWith; handed to update as it stands.
     */
    private var response: CompleteHTTPResponse? = null

    override var method: String = method
        set(value) {
            checkNotLocked()
            field = value
        }
    override var url: URL = url
        set(value) {
            checkNotLocked()
            field = value
        }
    /**
     * Copied from the constructor argument, so edits through headers do not change the caller's
     * map.
     */
    override var headers: MutableMap<String, String> = headers.toMutableMap()
        set(value) {
            checkNotLocked()
            field = value
        }
    override var body: ByteArray? = body
        set(value) {
            checkNotLocked()
            field = value
        }
    override var connectTimeout: Int = connectTimeout
        set(value) {
            checkNotLocked()
            field = value
        }
    override var readTimeout: Int = readTimeout
        set(value) {
            checkNotLocked()
            field = value
        }

    fun checkNotLocked() {
        if (locked) {
            throw IllegalStateException("Cannot modify request after request interceptor has returned")
        }
    }

    internal fun finish(request: AbstractHTTPRequest) {
        // A second finish throws here, before any values are passed on again.
        if (locked) {
            throw IllegalStateException("Request has already been consumed")
        }
        locked = true
        request.update(method, url, headers, body, response, connectTimeout, readTimeout)
    }

    override fun respondWith(response: CompleteHTTPResponse) {
        checkNotLocked()
        // A later respondWith before finish replaces the earlier response, so only the last one
        // reaches update.
        this.response = response
    }

}
