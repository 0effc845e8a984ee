/*
 * Delivers the given error, or null, to the ready listener.
 */
package com.quadarix.core

import com.quadarix.core.errors.MIError

internal suspend fun quadaRixReadyCoroutine(listener: OnQuadaRixReadyListener, error: MIError?) {
    listener.onQuadaRixReady(error)
}
