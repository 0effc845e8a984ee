/*
 * Groups a session's identity, name, start time and event fields so that session activities can
 * share them.
 */
package app.activity2

import app.event2.EventFields
import java.time.ZonedDateTime

data class SessionInfo(
    val id: String,
    val name: String,
    val beginsAt: ZonedDateTime,
    val eventInfo: EventFields
)
