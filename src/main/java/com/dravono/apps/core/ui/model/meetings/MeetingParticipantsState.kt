/*
 * Who a meeting screen shows besides the viewer: nobody, one exhibitor, one person, or several
 * people with photo URLs and visible names.
 */
package com.dravono.apps.core.ui.model.meetings

import app.event.PersonData
import app.exhibitor.ExhibitorData

sealed class MeetingParticipantsState {
    object NoParticipants : MeetingParticipantsState()
    data class SingleExhibitor(val exhibitorData: ExhibitorData) : MeetingParticipantsState()
    data class SingleUser(val personData: PersonData) : MeetingParticipantsState()
    data class MultipleParticipants(val photoUrls: List<String>, val names: ParticipantNames) :
        MeetingParticipantsState()
}
