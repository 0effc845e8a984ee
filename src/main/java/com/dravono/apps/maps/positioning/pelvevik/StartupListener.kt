/*
 * Turns the SDK logger's started and error calls into one-shot success or failure callbacks, so
 * the suspended start resumes once; callbacks are dropped after firing or on cancellation.
 */
package com.dravono.apps.maps.positioning.pelvevik

import api.Logger

/**
 * Adapter that bridges Crowd Connect startup callbacks to a single coroutine completion.
 */
class StartupListener(
    onStartupSuccess: () -> Unit,
    onStartupFailure: (String?) -> Unit,
) : Logger {

    private var successCallback: (() -> Unit)? = onStartupSuccess
    private var failureCallback: ((String?) -> Unit)? = onStartupFailure

    override fun warning(progress: String?) {
    }

    override fun started() {
        successCallback?.invoke()
        // Clearing after the first outcome makes any later started or error call a no-op.
        clearCallbacks()
    }

    override fun error(error: String?) {
        failureCallback?.invoke(error)
        clearCallbacks()
    }

    fun clearCallbacks() {
        successCallback = null
        failureCallback = null
    }
}
