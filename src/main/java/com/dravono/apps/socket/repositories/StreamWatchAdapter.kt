/*
 * Turns stream subscribe and unsubscribe calls into watching or leaving a Stream element in the
 * shared element watch controller.
 */
package com.dravono.apps.socket.repositories

import app.flows.StreamActions
import actions.ActionTarget as WatchElement
import app.watch.ElementWatchController

class StreamWatchAdapter(
    private val cyclicWatchRepository: ElementWatchController<WatchElement.Stream>,
) : StreamActions {

    override fun subscribe(streamId: String) {
        cyclicWatchRepository.watchElement(WatchElement.Stream(streamId))
    }

    override fun unsubscribe(streamId: String) {
        cyclicWatchRepository.leaveElement(WatchElement.Stream(streamId))
    }

}
