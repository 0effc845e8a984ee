/*
 * Answers OkHttp authentication challenges by retrying the failed request with a bearer token. A
 * 401 goes through AccessTokenManager, which may refresh the token, while any other challenge
 * reuses the session's stored token. With no token it returns null, so OkHttp gives up and hands
 * back the response.
 */
package com.dravono.apps.core.data.network.interceptor

import com.dravono.apps.core.data.SessionManager

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(
    private val sessionManager: SessionManager,
    private val accessTokenManager: AccessTokenManager
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val token = if (response.code == 401) {
            accessTokenManager.accessToken
        } else {
            sessionManager.accessToken
        }

        return if (token != null) {
            response.request
                .newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        } else {
            null
        }
    }
}
