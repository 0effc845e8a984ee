/*
 * Maps the current user's participation in a meeting to a join button state. Only a pending
 * invitation gives NotSelectedYet, while confirmed, declined, no-show or no participation at all
 * hide the button.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meeting.MeetingData
import app.meeting.ParticipationStatus
import com.dravono.apps.core.ui.model.meetings.JoinButtonState2

class MyParticipantStatusConverter {
    fun convert(data: MeetingData): JoinButtonState2 {
        val myParticipant = data.userParticipant
        if (myParticipant == null) {
            return JoinButtonState2.Hide
        }

        return when (myParticipant.status) {
            ParticipationStatus.PENDING -> JoinButtonState2.NotSelectedYet
            ParticipationStatus.CONFIRMED -> JoinButtonState2.Hide
            ParticipationStatus.DECLINED -> JoinButtonState2.Hide
            ParticipationStatus.NO_SHOW -> JoinButtonState2.Hide
        }
    }
}
