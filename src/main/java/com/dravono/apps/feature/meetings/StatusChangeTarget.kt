package com.dravono.apps.feature.meetings

import android.os.Parcelable
import com.dravono.apps.core.ui.model.meetings.MeetingResponseStatus
import kotlinx.parcelize.Parcelize

/**
 * The participant a meeting screen's status sheet is opened for (written from [MeetingFragment]):
 * the sheet's identifier, handed back with the chosen action; [id] is the participant's person id.
 */
@Parcelize
data class StatusChangeTarget(
    val id: String,
    val meetingId: String,
    val status: MeetingResponseStatus,
) : Parcelable
