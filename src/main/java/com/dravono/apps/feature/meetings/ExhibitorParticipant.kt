/*
 * Bundles an exhibitor's data with whether they organize the meeting and their response status.
 */
package com.dravono.apps.feature.meetings

import app.exhibitor.ExhibitorData
import com.dravono.apps.core.ui.model.meetings.MeetingResponseStatus

data class ExhibitorParticipant(
    val exhibitorData: ExhibitorData,
    val organizer: Boolean,
    val status: MeetingResponseStatus
) : MeetingsUtils()
