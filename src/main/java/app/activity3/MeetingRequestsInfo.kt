/*
 * Converted meeting requests together with the total count reported for them.
 */
package app.activity3

import app.request.MeetingRequestData

data class MeetingRequestsInfo(
    val meetingRequests: List<MeetingRequestData>,
    val totalCount: Int
)
