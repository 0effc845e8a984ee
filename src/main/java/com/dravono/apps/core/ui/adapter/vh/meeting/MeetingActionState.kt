/*
 * Models a meeting's action section as Idle, or Show carrying a response status and user name.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.MeetingResponseStatus

sealed class MeetingActionState : UserStatus() {

    object Idle : MeetingActionState()
    data class Show(
        val status: MeetingResponseStatus,
        val userName: String
    ) : MeetingActionState()
}
