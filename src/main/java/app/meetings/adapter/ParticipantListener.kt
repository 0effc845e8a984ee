/*
 * Single-method fun interface, so a lambda can serve as the participant-click callback.
 */
package app.meetings.adapter

import com.dravono.apps.feature.meetings.ExhibitorParticipant

fun interface ParticipantListener {
    fun onParticipantClicked(participant: ExhibitorParticipant)
}
