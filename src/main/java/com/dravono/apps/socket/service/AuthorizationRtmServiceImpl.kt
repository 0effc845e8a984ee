/*
 * Authorizes by sending an auth request tagged with a freshly generated client UUID, then reading
 * the message stream until a success or error response carries that same id. The request is sent
 * from onStart, so it goes out only after collection begins, and first() stops collecting at the
 * first matching response. The result is then reduced to a SuccessAuthorization or null.
 */
package com.dravono.apps.socket.service

import app.payload.AuthSuccessResponse
import app.payload.ErrorResponse
import app.payload.RtmResponse
import app.socket.requests.AuthRequest
import app.socket.requests.AuthRequestPayload
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

class AuthorizationRtmServiceImpl(
    private val rtmService: RtmService2,
    private val uuidGenerator: UuidGenerator,
) : AuthorizationRtmService {

    override suspend fun authorize(accessToken: String) = when (val result = awaitAuthorizationResponse(accessToken)) {
        is AuthorizationResult.Success -> SuccessAuthorization(result.millisecondsLeftUntilTokenExpiration)
        // An explicit error response and a timeout both become null, so callers cannot tell them
        // apart.
        AuthorizationResult.Error, null -> null
    }

    // Sends the auth request once collection starts and waits up to 5 s for the response carrying our client id.
    private suspend fun awaitAuthorizationResponse(accessToken: String): AuthorizationResult? {
        val clientUuid = uuidGenerator.generateUuid()
        return withTimeoutOrNull(5000L) {
            rtmService.observeMessages()
                .onStart {
                    rtmService.trySend(AuthRequest(id = clientUuid, AuthRequestPayload(accessToken)))
                }
                .mapNotNull { mapResponse(clientUuid, it) }
                .first()
        }
    }

    private fun mapResponse(clientUuid: String, response: RtmResponse): AuthorizationResult? {
        return when (response) {
            is AuthSuccessResponse -> {
                // Matching on the id skips responses addressed to other clients sharing the same
                // stream.
                if (response.clientId == clientUuid) {
                    AuthorizationResult.Success(response.payload.expireMs)
                } else {
                    null
                }
            }

            is ErrorResponse -> if (response.clientId == clientUuid) AuthorizationResult.Error else null
            else -> null
        }
    }

    private companion object
}
