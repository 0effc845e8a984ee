package exceptions

import app.event2.EventFields

/**
 * Thrown when the user is not a participant of the event being accessed.
 */
class NotEventParticipantException(
    message: String? = "You are not a part of the event that you are trying to access",
    reason: Throwable? = null,
    val eventId: String,
    val event: EventFields?,
) : BaseException(message, reason)
