package com.dravono.apps.android.ui.notification.request.model

/**
 * Base for the connection and meeting requests shown as notifications
 */
sealed class NotificationRequest : NotificationRequestBase() {
    abstract val id: String
    abstract val seen: Boolean
    abstract val state: RequestState

    /**
     * Implementations return a copy carrying the given state and seen flag.
     */
    abstract fun withState(state: RequestState, seen: Boolean): NotificationRequest
}
