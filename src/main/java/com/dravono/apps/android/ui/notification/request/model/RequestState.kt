package com.dravono.apps.android.ui.notification.request.model

/**
 * Possible states of a notification request
 */
enum class RequestState {
    /**
     * Both converters create requests in IDLE; other states come only through withState.
     */
    IDLE,
    LOADING,
    ACCEPTED,
    REJECTED
}
