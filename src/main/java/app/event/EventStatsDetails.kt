/*
 * Describes one event for the app: its identity, community, schedule, attendance flag, optional
 * person memberships, support contact and support time slots. EventStatsMapper builds it from a
 * single query fragment, and slug, personDetails and organizerSupportEmail may be null.
 */
package app.event

import java.time.ZonedDateTime

data class EventStatsDetails(
    val id: String,
    val communityId: String,
    val slug: String?,
    val title: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val personDetails: EventPersonDetails?,
    val isAttending: Boolean,
    val organizerSupportEmail: String?,
    val supportTimeSlots: List<TimeSlotData>,
) {

    /**
     * Prints every constructor property in declaration order, including the nested person details
     * and time slot lists.
     */
    override fun toString(): String {
        return "EventStatsDetails(id=$id, communityId=$communityId, slug=$slug, title=$title, " +
            "startDateTime=$startDateTime, endDateTime=$endDateTime, personDetails=$personDetails, " +
            "isAttending=$isAttending, organizerSupportEmail=$organizerSupportEmail, " +
            "supportTimeSlots=$supportTimeSlots)"
    }
}
