/*
 * Tags each outgoing request with the app's version name, its application id and a fixed android
 * platform header, so the server can tell which client build sent it.
 */
package com.dravono.apps.core.data.network.interceptor

import app.config2.Config as AppConfig

import okhttp3.Interceptor
import okhttp3.Response

class ClientHeaderInterceptor(private val config: AppConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .addHeader("x-client-version", config.versionName)
            .addHeader("x-client-bundle", config.applicationId)
            .addHeader("x-client-app", "android")
            .build()

        return chain.proceed(newRequest)
    }

    private companion object
}
