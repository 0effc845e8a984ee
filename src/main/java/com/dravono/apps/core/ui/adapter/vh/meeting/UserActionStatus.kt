package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.JoinButtonState2

/** The user still has to answer the meeting: the accept/decline section in [actionSection]'s state. */
data class UserActionStatus(val actionSection: JoinButtonState2) : UserStatus()
