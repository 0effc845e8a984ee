/*
 * Holds a past meeting's display data: the id required by Identifiable, date-and-time text,
 * location, and attendance feedback that may be null.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.meeting.AttendanceFeedback
import com.dravono.apps.core.ui.base.Identifiable
import com.dravono.apps.core.ui.model.meetings.MeetingLocation

data class PastMeeting(
    override val id: String,
    val meetingDateAndTime: String,
    val location: MeetingLocation,
    val attendanceFeedback: AttendanceFeedback?,
) : Identifiable
