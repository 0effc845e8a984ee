/*
 * Up to two visible names, plus whether a remaining-count is shown.
 */
package com.dravono.apps.core.ui.model.meetings

data class ParticipantNames(
    val visibleNames: List<ParticipantName>,
    val remainingNamesState: MeetingVisibility
)
