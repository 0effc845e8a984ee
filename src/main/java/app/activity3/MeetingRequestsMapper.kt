/*
 * Converts meeting request nodes that carry a request and drops empty ones; totalCount is copied
 * unchanged, so it need not equal the list length.
 */
package app.activity3

import app.request.MeetingRequestMapper
import com.dravono.apps.android.coreapi.NotificationsQuery

class MeetingRequestsMapper(
    private val meetingRequestConverter: MeetingRequestMapper
) {
    fun convert(requests: NotificationsQuery.MeetingRequests) = MeetingRequestsInfo(
        requests.nodes
            .mapNotNull { it.meetingRequest }
            .map { meetingRequestConverter.convert(it) },
        requests.totalCount
    )
}
