/*
 * Passes the optional error straight to the result listener.
 */
package com.quadarix.core

import com.quadarix.core.errors.MIError

internal suspend fun resultErrorDispatch(listener: OnResultReadyListener, error: MIError?) {
    listener.onResultReady(error)
}
