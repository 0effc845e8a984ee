/*
 * Tells a search with nothing to show apart from one that carries an immutable list of rows.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import kotlinx.collections.immutable.ImmutableList

sealed class ParticipantsState {

    data object NoResults : ParticipantsState()
    data class Participants(
        val items: ImmutableList<ListItem>,
    ) : ParticipantsState()
}
