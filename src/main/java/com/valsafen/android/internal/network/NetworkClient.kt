package com.valsafen.android.internal.network

import android.content.Context
import android.util.Log
import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType
import com.valsafen.android.api.player.NetworkConfiguration
import com.valsafen.android.internal.network.http.AbstractHTTPRequest
import com.valsafen.android.internal.network.http.HTTPClient
import com.valsafen.android.internal.network.httpengine.HttpEngineClient
import com.valsafen.android.internal.network.urlconnection.UrlConnectionHttpClient
import com.valsafen.android.internal.util.Logger2
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The HTTP access of one player: every request it makes (manifests, segments, licenses, images)
 * runs through the HTTP interceptors added to it. Requests go through the platform's HttpEngine when
 * the configuration asks for it and the platform has one, else through HttpURLConnection.
 */
class NetworkClient(context: Context, configuration: NetworkConfiguration? = null) {
    private val interceptors = CopyOnWriteArrayList<HTTPInterceptor>()

    private val httpClient: HTTPClient = if (configuration?.useHttpEngine != false) {
        try {
            HttpEngineClient.getSharedInstance(context)
        } catch (e: Throwable) {
            // No HttpEngine on this platform (before Android 14, or a host without its native part).
            if (Logger2.isTagEnabled("THEO_HTTP")) {
                val message = "HttpEngine unavailable, using HttpURLConnection: ${e.message}"
                Log.w("THEO_HTTP", message)
                Logger2.dispatchLog(Log.WARN, "THEO_HTTP", message)
            }
            UrlConnectionHttpClient.getSharedInstance(context)
        }
    } else {
        UrlConnectionHttpClient.getSharedInstance(context)
    }

    fun addHTTPInterceptor(interceptor: HTTPInterceptor) {
        interceptors.addIfAbsent(interceptor)
    }

    fun removeHTTPInterceptor(interceptor: HTTPInterceptor) {
        interceptors.remove(interceptor)
    }

    /**
     * A request that the interceptors see (and may change) when it is opened, and whose response
     * they see before it is returned.
     */
    fun createInterceptableRequest(
        method: String,
        url: URL,
        headers: Map<String, String>,
        postData: ByteArray? = null,
        type: RequestType = RequestType.UNKNOWN,
        subType: RequestSubType = RequestSubType.UNKNOWN,
        mediaType: RequestMediaType = RequestMediaType.UNKNOWN,
        responseType: ResponseType = ResponseType.UNKNOWN,
    ): AbstractHTTPRequest = httpClient.request(
        method = method,
        url = url,
        headers = headers,
        body = postData,
        type = type,
        subType = subType,
        mediaType = mediaType,
        responseType = responseType,
        interceptors = interceptors.toList(),
    )
}
