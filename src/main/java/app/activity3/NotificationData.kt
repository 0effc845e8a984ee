/*
 * Everything the notifications query yields: activities plus connection and meeting requests, each
 * with an unseen count.
 */
package app.activity3

data class NotificationData(
    val activities: ActivitiesData,
    val activityUnseenCount: Int,
    val connectionRequests: ConnectionRequestsInfo,
    val connectionRequestUnseenCount: Int,
    val meetingRequests: MeetingRequestsInfo,
    val meetingRequestsUnseenCount: Int
)
