package app.activity

import app.event.BasicEventData
import java.time.ZonedDateTime

/**
 * Common fields that both activity types below hold; eventInfo may be null.
 */
data class BaseActivityFields(
    val id: String,
    val sentAt: ZonedDateTime,
    val seen: Boolean,
    val event: BasicEventData?
)
