/*
 * Reports each player error event to the tracker's reporter, together with the current player
 * position and the error message, which is empty when null.
 */
package com.valsafen.android.internal.analytics

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.ErrorEvent

internal class PlayerErrorListener<E: Event<*>?>(
    private val tracker: AnalyticsTracker
) : EventListener<ErrorEvent> {

    override fun handleEvent(event: ErrorEvent) {
        // Multiplying by 1000 and truncating turns 12.3456 into 12345.
        val currentTime = (tracker.player.currentTime * 1000).toLong() // [ms]
        tracker.reporter.reportError(event.errorObject.message.orEmpty(), currentTime, null)
    }
}
