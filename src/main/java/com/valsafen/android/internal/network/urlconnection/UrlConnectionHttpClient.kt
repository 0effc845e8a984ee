/*
 * Provides a single shared HTTPClient that builds URLConnectionHTTPRequest objects from caller
 * arguments. The provider hands out one lazily created instance regardless of context, and each
 * request call creates a new, unsent request that fetches when its fetchResponse is called.
 */
package com.valsafen.android.internal.network.urlconnection

import android.content.Context
import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType
import com.valsafen.android.internal.network.http.ConfigurableHTTPClient
import com.valsafen.android.internal.network.http.HTTPClient
import java.net.URL

internal class UrlConnectionHttpClient private constructor() : ConfigurableHTTPClient {

    // Options are accepted but not applied by this client.
    override var options: ConfigurableHTTPClient.Options = ConfigurableHTTPClient.Options()
        set(value) {
        }

    /**
     * Builds the request without opening a connection; the dispatcher is left at its
     * Dispatchers.IO default.
     */
    override fun request(
        method: String,
        url: URL,
        headers: Map<String, String>,
        body: ByteArray?,
        type: RequestType,
        subType: RequestSubType,
        mediaType: RequestMediaType,
        responseType: ResponseType,
        connectTimeout: Int,
        readTimeout: Int,
        interceptors: List<HTTPInterceptor>
    ): URLConnectionHTTPRequest {
        return URLConnectionHTTPRequest(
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
            interceptors = interceptors
        )
    }

    companion object : HTTPClient.Provider {

        /**
         * Created on first access and shared by all callers; the constructor is private so this is
         * the only instance.
         */
        val instance : UrlConnectionHttpClient by lazy { UrlConnectionHttpClient() }

        /**
         * The context is ignored.
         */
        override fun getSharedInstance(context: Context): HTTPClient {
            return instance
        }
    }
}
