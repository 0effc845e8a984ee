/*
 * Inputs for rescheduling a meeting: ids plus optional description and message.
 */
package app.meeting

data class RescheduleMeetingParams(
    val meetingId: String,
    val slotId: String,
    val placeId: String,
    val description: String?,
    val message: String?,
)
