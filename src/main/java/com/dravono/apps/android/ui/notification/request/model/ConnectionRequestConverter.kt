/*
 * Maps ConnectionRequestData into a ConnectionRequest, passing the shared request data to
 * RequesterConverter to build the requester.
 */
package com.dravono.apps.android.ui.notification.request.model

import app.request.ConnectionRequestData

/**
 * Converter from ConnectionRequestData to ConnectionRequest
 */
class ConnectionRequestConverter(
    private val requesterConverter: RequesterConverter
) {

    /**
     * Every field is read from baseRequestData except state, which always starts as IDLE whatever
     * the incoming data says.
     */
    fun convert(request: ConnectionRequestData): ConnectionRequest {
        return ConnectionRequest(
            id = request.baseRequestData.id,
            eventPerson = requesterConverter.convert(request.baseRequestData),
            message = request.baseRequestData.message,
            seen = request.baseRequestData.seen,
            state = RequestState.IDLE,
            sentAt = request.baseRequestData.sentAtDateTime
        )
    }

}
