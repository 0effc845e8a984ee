/*
 * EventAction is the set of actions the event details feature handles. One action shows the
 * details, and the entry variants say whether the screen was opened normally or through a resolved
 * deep link.
 */
package com.dravono.apps.feature.community.event.details

import t10.DeepLinkTarget

sealed class EventAction {

    data object ShowEventDetails : EventAction()

    /**
     * Entry actions are kept in their own sealed subtype, so a `when` over them only has to cover
     * the two ways in.
     */
    sealed class EventDetailsEntry : EventAction() {
        data class Regular(val action: EventDetailsScreen) : EventDetailsEntry()
        /**
         * The deep-link entry carries the raw event id next to the resolved link kind.
         */
        data class FromDeeplink(
            val redirection: DeepLinkTarget.ResolvedLinkKind,
            val eventId: String
        ) : EventDetailsEntry()
    }
}
