/*
 * Immutable notification model for a connection request; its seen flag and state are the only
 * parts changed after creation.
 */
package com.dravono.apps.android.ui.notification.request.model

import java.time.ZonedDateTime

/**
 * Connection request shown in the notifications
 */
data class ConnectionRequest(
    override val id: String,
    val eventPerson: EventPerson,
    val message: String?,
    override val seen: Boolean,
    override val state: RequestState,
    val sentAt: ZonedDateTime
) : NotificationRequest() {

    /**
     * Copies the request, replacing only seen and state; id, requester, message and sentAt carry
     * over.
     */
    override fun withState(state: RequestState, seen: Boolean): NotificationRequest {
        return this.copy(
            seen = seen,
            state = state
        )
    }
}
