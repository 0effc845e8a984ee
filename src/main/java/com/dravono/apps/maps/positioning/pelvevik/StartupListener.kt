package com.dravono.apps.maps.positioning.pelvevik

import ib0.u_2

/**
 * Adapter that bridges Crowd Connect startup callbacks to a single coroutine completion.
 */
class StartupListener(
    onStartupSuccess: () -> Unit,
    onStartupFailure: (String?) -> Unit,
) : u_2 {

    /**
     * Nullable so that clearCallbacks can drop both lambdas once one of them has run or the wait
     * is cancelled.
     */
    private var successCallback: (() -> Unit)? = onStartupSuccess
    private var failureCallback: ((String?) -> Unit)? = onStartupFailure

    override fun a(progress: String?) {
    }

    override fun b() {
        successCallback?.invoke()
        // Clearing after the first outcome means any later callback does nothing, so the
        // continuation is resumed at most once.
        clearCallbacks()
    }

    override fun c(error: String?) {
        failureCallback?.invoke(error)
        clearCallbacks()
    }

    fun clearCallbacks() {
        successCallback = null
        failureCallback = null
    }
}
