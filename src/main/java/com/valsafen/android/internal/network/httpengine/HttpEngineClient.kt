/*
 * Creates one HttpEngine with QUIC enabled and passes it, along with the IO dispatcher, to a new
 * HttpEngineRequest for every request. The client does not run the request itself. Its companion
 * acts as the HTTPClient.Provider and caches the first client it creates, so every caller shares
 * one engine.
 */
package com.valsafen.android.internal.network.httpengine

import android.content.Context
import android.net.http.HttpEngine
import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.RequestMediaType
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.network.http.ResponseType
import com.valsafen.android.internal.network.http.HTTPClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.net.URL

internal class HttpEngineClient(context: Context) : HTTPClient {

    /**
     * Requests receive this dispatcher, so their blocking work runs on the IO pool.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val httpEngine: HttpEngine = HttpEngineBuilders.newBuilder(context)
        .apply {
            this.setEnableQuic(true)
        }
        .build()


    /**
     * Each call returns a fresh HttpEngineRequest that holds the shared engine and every request
     * parameter, including the interceptors.
     */
    override fun request(method: String, url: URL, headers: Map<String, String>, body: ByteArray?, type: RequestType, subType: RequestSubType, mediaType: RequestMediaType, responseType: ResponseType, connectTimeout: Int, readTimeout: Int, interceptors: List<HTTPInterceptor>): HttpEngineRequest = HttpEngineRequest(
        httpEngine, dispatcher, method, url, headers, body, type, subType, mediaType, responseType, connectTimeout, readTimeout, interceptors
    )

    companion object : HTTPClient.Provider {

        private var instance: HttpEngineClient? = null

        // Uses applicationContext so the cached client is not tied to the caller's context. Later
        // calls return the first instance no matter which context they pass.
        override fun getSharedInstance(context: Context): HTTPClient = instance ?: HttpEngineClient(context.applicationContext).also { instance = it }
    }
}
