/*
 * Authorizes an access token; a null result signals failed authorization.
 */
package com.dravono.apps.socket.service

interface AuthorizationRtmService {
    suspend fun authorize(accessToken: String): SuccessAuthorization?
}
