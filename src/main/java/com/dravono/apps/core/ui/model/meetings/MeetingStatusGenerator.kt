package com.dravono.apps.core.ui.model.meetings

import app.meeting.ParticipationStatus

/** A participant's answer to a meeting as the card's status line shows it. */
class MeetingStatusGenerator {
    fun generate(status: ParticipationStatus): MeetingResponseStatus = when (status) {
        ParticipationStatus.CONFIRMED -> MeetingResponseStatus.CONFIRMED
        ParticipationStatus.DECLINED -> MeetingResponseStatus.DECLINED
        ParticipationStatus.PENDING -> MeetingResponseStatus.PENDING
        ParticipationStatus.NO_SHOW -> MeetingResponseStatus.NO_SHOW
    }
}
