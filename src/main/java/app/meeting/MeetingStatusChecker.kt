/*
 * Only PENDING or CONFIRMED count as active; null and all other statuses do not.
 */
package app.meeting

class MeetingStatusChecker() {
    fun isActive(meetingStatus: MeetingStatus?): Boolean =
        meetingStatus == MeetingStatus.PENDING || meetingStatus == MeetingStatus.CONFIRMED
}
