/*
 * Receives participant selection and deselection events and requests to clear every selection.
 */
package app.meetings.adapter

import com.dravono.apps.feature.meetings.UserParticipant

interface ParticipantListener2 {
    fun onParticipantSelected(participant: UserParticipant)

    fun onParticipantDeselected(participant: UserParticipant)

    fun onClearAll()
}
