/*
 * Turns one slot's scheduling data into display texts: its start time in the viewer's timezone and
 * its length as a formatted duration.
 */
package meet.slots

import com.dravono.apps.core.ui.utils.DurationFormatter
import eventdate.DatePattern
import eventdate.EventDateFormatter
import schedule.SlotData
import java.time.Duration
import java.time.ZoneId

class SlotInfoMapper(
    private val dateFormatter: EventDateFormatter,
    private val durationFormatter: DurationFormatter
) {
    /**
     * Only the start time is moved into currentTimezone. The duration is measured between the
     * original instants, so the zone cannot change it. For example, 09:00 to 09:45 gives 45
     * minutes.
     */
    fun toSlotInfo(slot: SlotData, currentTimezone: ZoneId): SlotInfo {
        return SlotInfo(
            id = slot.id,
            timeText = dateFormatter.formatDate(
                slot.beginsAt.withZoneSameInstant(currentTimezone),
                DatePattern.TIME_ONLY
            ),
            durationText = durationFormatter.formatDuration(
                Duration.between(slot.beginsAt, slot.endsAt)
            )
        )
    }
}
