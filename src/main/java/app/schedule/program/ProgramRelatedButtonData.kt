/*
 * Carries the state a session's related buttons need: time window, optional roundtable, format,
 * bookmark flags, speaker flag and seat availability.
 */
package app.schedule.program

import app.listing.SessionAvailability
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.time.ZonedDateTime

data class ProgramRelatedButtonData(
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val roundtableComponent: RoundtableComponent2?,
    val format: ProgramFormat,
    val canBookmark: Boolean,
    val bookmarked: Boolean,
    val userIsSpeaker: Boolean,
    val seatsInfo: SessionAvailability,
)
