package meet.slots

/**
 * A meeting slot as a list shows it: its id, its start time and its length, as text.
 */
data class SlotInfo(
    val id: String,
    val timeText: String,
    val durationText: String,
)
