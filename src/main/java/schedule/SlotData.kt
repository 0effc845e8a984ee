/*
 * A slot's zoned begin and end times and its places.
 */
package schedule

import java.time.ZonedDateTime

data class SlotData(
    val id: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val places: List<PlaceData>
)
