/*
 * Turns event register and unregister calls into watching or leaving an Event element in the
 * shared element watch controller.
 */
package com.dravono.apps.socket.repositories

import app.flows.EventActions
import actions.ActionTarget as WatchElement
import app.watch.ElementWatchController

class EventWatchAdapter(
    private val cyclicWatchRepository: ElementWatchController<WatchElement.Event>,
) : EventActions {
    override fun unregister(eventId: String) {
        cyclicWatchRepository.leaveElement(WatchElement.Event(eventId))
    }

    override fun register(eventId: String) {
        cyclicWatchRepository.watchElement(WatchElement.Event(eventId))
    }
}
