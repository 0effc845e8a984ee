/*
 * Supplies access tokens to the network layer and refreshes them through the authorization client
 * when needed. The accessToken getter refreshes under a lock shared by every instance, stores a
 * new token in SessionManager, and signs the user out when the refresh token is missing, invalid
 * or revoked. refreshToken returns the stored token when it validates or in guest mode, and
 * otherwise falls back to accessToken.
 */
package com.dravono.apps.core.data.network.interceptor

import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.graphql.GraphQlServerException

import javax.inject.Provider

import kotlinx.coroutines.runBlocking

import api.JwtValidator
import api.Tokens
import timber.log.Timber

class AccessTokenManager(
    private val sessionManager: SessionManager,
    private val authorizationClientProvider: Provider<AuthorizationAccessApiClient>,
    private val jwtValidator: JwtValidator
) : Tokens {

    companion object {}

    override val accessToken: String?
        get() {
            val oldToken = sessionManager.accessToken
            return synchronized(Companion) {
                val updatedToken = sessionManager.accessToken

                // Another thread may have refreshed the token while this one waited for the lock.
                if (oldToken == updatedToken || updatedToken == null) {
                    val refreshedAccessToken = refreshAccessTokenOrLogout()
                    if (refreshedAccessToken != null) {
                        Timber.d("Token refreshed")
                        sessionManager.accessToken = refreshedAccessToken
                    }
                    refreshedAccessToken
                } else {
                    updatedToken
                }
            }
        }

    override val refreshToken: String?
        get() {
            val token = sessionManager.accessToken

            return if (sessionManager.isInGuestMode || jwtValidator.isTokenValid(token)) {
                token
            } else {
                accessToken
            }
        }

    private fun refreshAccessTokenOrLogout(): String? {
        var accessToken: String? = null
        val refreshToken = sessionManager.refreshToken
        if (refreshToken.isNullOrBlank()) {
            sessionManager.notifyLoggedOut(false)
            return null
        }

        // Any refresh error other than an invalid refresh token or a revoked session yields null
        // without signing the user out.
        try {
            accessToken = refreshAccessToken(refreshToken)
        } catch (graphqlException: GraphQlServerException) {
            if (graphqlException.isInvalidRefreshToken) {
                sessionManager.notifyLoggedOut(false)
            } else if (graphqlException.isSessionRevoked) {
                sessionManager.notifyLoggedOut(true)
            }
        } catch (e: Throwable) {
            // ignored, no access token is returned
        }

        return accessToken
    }

    /**
     * runBlocking blocks the calling network thread until the suspend call finishes.
     */
    private fun refreshAccessToken(refreshToken: String): String? = runBlocking { authorizationClientProvider.get().refreshAccessToken(refreshToken) }

}
