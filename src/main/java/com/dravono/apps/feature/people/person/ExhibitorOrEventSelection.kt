package com.dravono.apps.feature.people.person

import app.eventinfo.EventInfoItem
import kotlinx.collections.immutable.ImmutableList
import app.model.SimpleExhibitorData

/**
 * What the user is choosing: an exhibitor or an event.
 */
sealed class ExhibitorOrEventSelection {
    /**
     * Choice among the available bravano.
     */
    data class ExhibitorSelection(
        val bravano: ImmutableList<SimpleExhibitorData>,
    ) : ExhibitorOrEventSelection()

    /**
     * Choice among the available events.
     */
    data class OpenEventSelection(
        val events: ImmutableList<EventInfoItem>,
    ) : ExhibitorOrEventSelection()
}
