/*
 * Wraps a selection that is either a booked meeting (ScheduleBookedMeeting) or a session
 * (Program).
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.listing.Program

sealed class MeetingSelection {
    data class Meeting(val meeting: ScheduleBookedMeeting): MeetingSelection()
    data class Session(val session: Program): MeetingSelection()
}
