/*
 * Socket contract: a non-suspending send that reports a Boolean, plus flows of connection state,
 * decoded responses and events.
 */
package com.dravono.apps.socket.service

import app.payload.RtmResponse
import app.socket.requests.RtmRequest
import kotlinx.coroutines.flow.Flow

interface RtmService2 {
    @g30.b_2
    fun trySend(request: RtmRequest): Boolean
    @g30.a_2
    fun observeState(): Flow<t20.i_2>

    @g30.a_2
    fun observeMessages(): Flow<RtmResponse>
    @g30.a_2
    fun observeEvents(): Flow<t20.b_2>
}
