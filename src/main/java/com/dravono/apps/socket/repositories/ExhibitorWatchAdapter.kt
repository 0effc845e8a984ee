/*
 * Turns exhibitor favorite and unfavorite calls into watching or leaving an Exhibitor element in
 * the shared element watch controller.
 */
package com.dravono.apps.socket.repositories

import app.flows.ExhibitorActions
import actions.ActionTarget as WatchElement
import app.watch.ElementWatchController

class ExhibitorWatchAdapter(
    private val cyclicWatchRepository: ElementWatchController<WatchElement.Exhibitor>,
) : ExhibitorActions {
    override fun favorite(exhibitorId: String) {
        cyclicWatchRepository.watchElement(WatchElement.Exhibitor(exhibitorId))
    }

    override fun unfavorite(exhibitorId: String) {
        cyclicWatchRepository.leaveElement(WatchElement.Exhibitor(exhibitorId))
    }
}
