/*
 * Turns community follow and unfollow calls into watching or leaving a Community element in the
 * shared element watch controller.
 */
package com.dravono.apps.socket.repositories

import app.flows.CommunityActions
import actions.ActionTarget as WatchElement
import app.watch.ElementWatchController

class CommunityWatchAdapter(
    private val cyclicWatchRepository: ElementWatchController<WatchElement.Community>,
) : CommunityActions {

    override fun follow(communityId: String) {
        cyclicWatchRepository.watchElement(WatchElement.Community(communityId))
    }

    override fun unfollow(communityId: String) {
        cyclicWatchRepository.leaveElement(WatchElement.Community(communityId))
    }
}
