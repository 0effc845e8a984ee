/*
 * Exposes incoming subscribe responses as a flow and sends client requests without suspending.
 */
package com.dravono.apps.socket.service

import app.payload.RtmSubscribeResponse
import app.socket.requests.ClientRtmRequest
import kotlinx.coroutines.flow.Flow

interface RtmService {
    val responses: Flow<RtmSubscribeResponse>

    fun sendRequest(request: ClientRtmRequest<*>)
}
