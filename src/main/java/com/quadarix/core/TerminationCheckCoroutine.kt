/*
 * Forwards the error, or null, to the listener only while QuadaRix is not terminating.
 */
package com.quadarix.core

import com.quadarix.core.errors.MIError

internal suspend fun terminationCheckCoroutine(
    quadaRix: QuadaRixInternal,
    listener: OnResultReadyListener,
    error: MIError?
) {
    if (!quadaRix.isTerminating) {
        listener.onResultReady(error)
    }
}
