/*
 * Assembles NotificationData from one notifications query result by delegating each section to its
 * mapper and copying the three unseen counts from their totalCount fields.
 */
package app.activity3

import com.dravono.apps.android.coreapi.NotificationsQuery

class NotificationDataMapper(
    private val activitiesDataConverter: ActivityMapper,
    private val meetingRequestsConverter: MeetingRequestsMapper,
    private val connectionRequestsConverter: ConnectionRequestsMapper
) {
    fun convert(data: NotificationsQuery.Data) = NotificationData(
        ActivitiesData(
            data.activities.pageInfo,
            data.activities.totalCount,
            data.activities.nodes
                .mapNotNull { it.activity }
                .mapNotNull { activitiesDataConverter.convert(it) }
        ),
        data.activityUnseenCount.totalCount,
        connectionRequestsConverter.convert(data.connectionRequests),
        data.connectionRequestUnseenCount.totalCount,
        meetingRequestsConverter.convert(data.meetingRequests),
        data.meetingRequestsUnseenCount.totalCount
    )
}
