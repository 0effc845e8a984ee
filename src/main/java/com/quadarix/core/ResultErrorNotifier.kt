/*
 * Passes a non-null error straight to the result listener.
 */
package com.quadarix.core

import com.quadarix.core.errors.MIError

internal suspend fun resultErrorNotifier(listener: OnResultReadyListener, error: MIError) {
    listener.onResultReady(error)
}
