/*
 * Routes an event details entry to one of two handlers based on its subtype. Deeplink entries go
 * to the redirection launcher with their event id and redirection. Regular entries are unwrapped,
 * and their inner action goes to the router along with the fragment manager.
 */
package com.dravono.apps.feature.community.event.details

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.dravono.apps.feature.community.event.details.EventAction.EventDetailsEntry

class EventActionDispatcher(
    private val detailsActionHandler: RedirectionLauncher,
    private val regularActionHandler: EventActionRouter,
) {

    fun dispatch(context: Activity, fragmentManager: FragmentManager, action: EventDetailsEntry) {
        when (action) {
            is EventDetailsEntry.FromDeeplink -> {
                detailsActionHandler.openRedirection(context, action.eventId, action.redirection)
            }

            is EventDetailsEntry.Regular -> {
                regularActionHandler.handle(context, fragmentManager, action.action)
            }
        }
    }

}
