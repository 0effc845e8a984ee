/*
 * Builds the meeting-requests section shown above a list of booked meetings. It has a fixed title,
 * a description reporting how many individual requests the user has made, and flags for the
 * book-another, see-all and limit-reached UI. Three of those rules compare the count against the
 * same cap of five, so changing MAX_MEETING_REQUESTS moves them together.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.collections.immutable.toImmutableList

class MeetingRequestSummaryFactory(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Both conditions must hold: with 5 requests the button stays hidden even when open slots
     * exist, and with 2 requests it stays hidden if no slot is open.
     */
    private fun canRequestMeeting(individualMeetingRequestCount: Int, isOpenSlotsAvailable: Boolean): Boolean {
        return individualMeetingRequestCount < MAX_MEETING_REQUESTS && isOpenSlotsAvailable
    }

    private fun buildRequestCountText(individualMeetingRequestCount: Int, name: String): String {
        return when {
            // At or past the cap the limit message wins and always shows the cap, so a count of 7
            // is reported as 5.
            individualMeetingRequestCount >= MAX_MEETING_REQUESTS -> resourceProvider.getStringWithArgs(
                ResourceIds.meetingRequestsLimitReached,
                MAX_MEETING_REQUESTS,
                name,
            )
            // Counts 1 to 4 produce the count message; zero or a negative count falls through to
            // an empty description.
            individualMeetingRequestCount > 0 -> resourceProvider.getStringWithArgs(
                ResourceIds.meetingRequestsCount,
                individualMeetingRequestCount,
                name,
            )
            else -> ""
        }
    }

    private fun hasReachedLimit(individualMeetingRequestCount: Int): Boolean {
        return individualMeetingRequestCount >= MAX_MEETING_REQUESTS
    }

    fun createSummary(
        items: List<ParticipantBookedMeeting>,
        userName: String,
        individualMeetingRequestCount: Int,
        isOpenSlotsAvailable: Boolean,
    ): MeetingListSection {
        // The see-all button depends only on the list size, appearing once there are two or more
        // items, whatever the request count.
        return MeetingListSection(
            title = resourceProvider.getString2(ResourceIds.meetingRequestsTitle),
            description = buildRequestCountText(individualMeetingRequestCount, userName),
            showBookAnotherMeetingButton = canRequestMeeting(individualMeetingRequestCount, isOpenSlotsAvailable),
            items = items.toImmutableList(),
            showSeeAllButton = items.size >= 2,
            meetingsLimitReached = hasReachedLimit(individualMeetingRequestCount),
        )
    }

    private companion object {
        private const val MAX_MEETING_REQUESTS = 5
    }
}
