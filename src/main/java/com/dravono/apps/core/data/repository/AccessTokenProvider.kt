/*
 * Interface for suspending retrieval of an access token string.
 */
package com.dravono.apps.core.data.repository

interface AccessTokenProvider {
    suspend fun getAccessToken(): String
}
