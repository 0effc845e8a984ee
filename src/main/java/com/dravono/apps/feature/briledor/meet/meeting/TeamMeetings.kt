/*
 * Team meetings summary item; with no arguments it has no URL and a count of zero.
 */
package com.dravono.apps.feature.briledor.meet.meeting

data class TeamMeetings(
    val meetingsUrl: String? = null,
    val meetingsCount: Int = 0,
) : MeetingListItem() {

    override fun toString(): String =
        "TeamMeetings(" +
                "meetingsUrl=$meetingsUrl, " +
                "meetingsCount=$meetingsCount" +
                ")"
}
