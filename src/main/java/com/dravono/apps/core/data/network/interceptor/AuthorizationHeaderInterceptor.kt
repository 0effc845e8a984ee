/*
 * Adds the standard headers to each outgoing request before passing it on: identity encoding, JSON
 * content type and accept, a bearer token when one is available, and the app language when the
 * session is in guest mode.
 */
package com.dravono.apps.core.data.network.interceptor

import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationHeaderInterceptor(
    private val sessionManager: SessionManager,
    private val accessTokenManager: AccessTokenManager,
    private val preferencesManager: PreferencesManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()
            .addHeader("Accept-Encoding", "identity")

        // Reading refreshToken may block while AccessTokenManager refreshes the token. A null
        // result sends the request with no Authorization header.
        val accessToken = accessTokenManager.refreshToken
        if (accessToken != null) {
            requestBuilder.addHeader("Authorization", "Bearer $accessToken")
        }

        val language = preferencesManager.appLanguage
        if (sessionManager.isInGuestMode && !language.isNullOrBlank()) {
            // In guest mode, send the app language as the content-language header.
            requestBuilder.addHeader(CONTENT_LANGUAGE, language)
        }

        requestBuilder
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")

        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }

    companion object {
        /**
         * Header name under which the guest-mode app language is sent.
         */
        const val CONTENT_LANGUAGE = "x-content-language"
    }
}
