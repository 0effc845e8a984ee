package s10

import java.time.ZonedDateTime

/**
 * The event a support request comes from, as sent to the messenger.
 */
data class SupportEventContext(
    val communityId: String,
    val eventId: String,
    val eventSlug: String,
    val eventTitle: String,
    val eventBeginsAt: ZonedDateTime,
    val isAttendee: Boolean,
    val exhibitorIds: List<String>,
    val organizerEmail: String?,
    val onlineSupportAvailable: Boolean,
)
