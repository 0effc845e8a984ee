/*
 * Turns planning save and unsave calls into watching or leaving a Planning element in the shared
 * element watch controller.
 */
package com.dravono.apps.socket.repositories

import app.flows.PlanningActions
import actions.ActionTarget as WatchElement
import app.watch.ElementWatchController

class PlanningWatchAdapter(
    private val cyclicWatchRepository: ElementWatchController<WatchElement.Planning>,
) : PlanningActions {
    override fun save(planningId: String) {
        cyclicWatchRepository.watchElement(WatchElement.Planning(planningId))
    }

    override fun unsave(planningId: String) {
        cyclicWatchRepository.leaveElement(WatchElement.Planning(planningId))
    }
}
