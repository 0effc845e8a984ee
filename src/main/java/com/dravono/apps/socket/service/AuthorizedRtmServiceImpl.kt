/*
 * Wraps a raw socket service so that every outgoing request is preceded, when needed, by an
 * authorization call made with a stored token. A connection-state observer started in init clears
 * the authorized flag and cancels any pending refresh whenever the state is not Connected, so the
 * next send authorizes again. After each successful authorization a coroutine is scheduled to
 * re-authorize shortly before the token expires. All work runs in the injected application scope,
 * and the flag and mutex coordinate these coroutines.
 */
package com.dravono.apps.socket.service

import api.Tokens
import app.payload.RtmSubscribeResponse
import app.socket.requests.ClientRtmRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class AuthorizedRtmServiceImpl(
    private val rtmService: RtmService2,
    private val authorizationRtmService: AuthorizationRtmService,
    private val accessTokenManager: Tokens,
    private val applicationScope: CoroutineScope,
) : RtmService {

    /**
     * Written from the state observer, the send path and the refresh job, which can run on
     * different threads; it is true only after a non-null authorization response.
     */
    @Volatile
    private var authorized = false
    private var tokenRefreshJob: Job? = null
    /**
     * Serializes the check-and-authorize step so that concurrent sendRequest calls wait for one
     * authorization instead of each starting their own.
     */
    private val mutex = Mutex()

    init {
        // Observe connection events. If disconnected -> cancel scheduled token refresh
        rtmService.observeState()
            .onEach { connectionState ->
                when (connectionState) {
                    is t20.i_2.Connected -> {
                    }
                    else -> {
                        // Any other state -> stop scheduled refresh
                        cancelTokenRefresh()
                        // Forces the next sendRequest to authorize again once the connection
                        // returns to the t20.i_2.Connected state.
                        authorized = false
                    }
                }
            }
            .launchIn(applicationScope)
    }

    /**
     * Only subscribe responses pass through; any other message type from the socket is dropped
     * here.
     */
    override val responses: kotlinx.coroutines.flow.Flow<RtmSubscribeResponse> get() =
        rtmService.observeMessages().filterIsInstance<RtmSubscribeResponse>()


    /**
     * Returns at once; the request is sent after the authorization attempt whether or not it
     * succeeded, and the Boolean from trySend is not checked.
     */
    override fun sendRequest(request: ClientRtmRequest<*>) {
        applicationScope.launch {
            // ensure we have authorization for the access token(if needed)
            authorizeIfNotAuthorizedYet()
            // send the request
            rtmService.trySend(request)
            Timber.d("RTM_sendAction: $request")
        }
    }

    private suspend fun authorize(accessToken: String) {
        val authResponse: SuccessAuthorization? = authorizationRtmService.authorize(accessToken)
        // Cancelling first keeps at most one refresh job alive, including when this runs inside
        // the refresh job itself.
        cancelTokenRefresh()
        authResponse?.let { scheduleNextTokenRefreshAndAuthCall(it.millisecondsLeftUntilTokenExpiration) }
        // A null response leaves no refresh scheduled and the flag false, so the next send tries
        // again.
        authorized = authResponse != null
    }

    private suspend fun authorizeIfNotAuthorizedYet() {
        mutex.withLock {
            if (!authorized) {
                val refreshToken = accessTokenManager.refreshToken
                if (refreshToken != null) {
                    authorize(refreshToken)
                }
            }
        }
    }

    private fun cancelTokenRefresh() {
        tokenRefreshJob?.cancel()
        tokenRefreshJob = null
    }

    private fun scheduleNextTokenRefreshAndAuthCall(tokenExpireTimeInMs: Long) {
        tokenRefreshJob = applicationScope.launch {
            // 10s before expiry
            delay(tokenExpireTimeInMs - MILLISECONDS_BEFORE_TOKEN_EXPIRATION_AT_WHICH_TO_BEGIN_REFRESH)
            val accessToken = accessTokenManager.accessToken
            if (accessToken == null) {
                authorized = false
            } else {
                authorize(accessToken)
            }
        }
    }

    companion object {
        private const val MILLISECONDS_BEFORE_TOKEN_EXPIRATION_AT_WHICH_TO_BEGIN_REFRESH = 10000
    }

}
