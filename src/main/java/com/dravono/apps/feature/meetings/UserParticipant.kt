/*
 * Describes one user in a meeting, with their role flags, button action and response status.
 */
package com.dravono.apps.feature.meetings

import app.event.PersonData
import com.dravono.apps.core.ui.model.meetings.MeetingResponseStatus

data class UserParticipant(
    val userData: PersonData,
    val organizer: Boolean,
    val isMe: Boolean,
    val userActionButtonState: MeetingButtonAction,
    val status: MeetingResponseStatus,
) : MeetingsUtils() {

    /**
     * Joins the first and last name with a single space.
     */
    val fullName: String
        get() = "${userData.firstName} ${userData.lastName}"
}
