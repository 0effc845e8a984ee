/*
 * Creates HTTP requests and gives out a shared client for each Context. The defaults here match
 * AbstractHTTPRequest: unknown type fields, 30_000 for both timeouts and no interceptors.
 */
package com.valsafen.android.internal.network.http

import android.content.Context

import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType

import java.net.URL

interface HTTPClient {
    /**
     * Returns a request that has not been sent yet. Nothing goes out until open is called on it.
     */
    fun request(
        method: String,
        url: URL,
        headers: Map<String, String>,
        body: ByteArray? = null,
        type: RequestType = RequestType.UNKNOWN,
        subType: RequestSubType = RequestSubType.UNKNOWN,
        mediaType: RequestMediaType = RequestMediaType.UNKNOWN,
        responseType: ResponseType = ResponseType.UNKNOWN,
        connectTimeout: Int = 30_000,
        readTimeout: Int = 30_000,
        interceptors: List<HTTPInterceptor> = listOf()
    ): AbstractHTTPRequest

    /**
     * Gives out the shared client for a Context.
     */
    interface Provider {
        fun getSharedInstance(context: Context): HTTPClient
    }
}
