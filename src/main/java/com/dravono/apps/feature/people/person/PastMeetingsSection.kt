/*
 * Profile card holding a person's past meetings, and it reports a fixed view type of ten.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting

data class PastMeetingsSection(
    val meetings: List<PastMeeting>
) : PersonCard() {

    private val maxMeetings = 10

    override val viewType: Int get() {
        return maxMeetings
    }
}
