/*
 * Models agenda slots as a sealed hierarchy. Sessions and roundtables each hold their own optional
 * start and end times. The three stream kinds share an id and an availability window through
 * StreamSlot, so callers can treat them alike.
 */
package app.agenda

import java.time.ZonedDateTime

sealed class Slot2 {

    data class Session(
        val sessionId: String,
        val beginsAt: ZonedDateTime?,
        val endsAt: ZonedDateTime?,
    ) : Slot2()

    data class Roundtable(
        val roundTableId: String,
        val availableAt: ZonedDateTime?,
        val availableUntil: ZonedDateTime?,
    ) : Slot2()

    /**
     * Each subclass maps its own typed identifier onto id, so code handling any stream slot can
     * read id without a when over the subtypes.
     */
    sealed class StreamSlot: Slot2() {
        abstract val id: String
        abstract val availableAt: ZonedDateTime?
        abstract val availableUntil: ZonedDateTime?

        data class PreRecorded(
            val preRecordedId: String,
            override val availableAt: ZonedDateTime?,
            override val availableUntil: ZonedDateTime?,
        ) : StreamSlot() {
            override val id: String = preRecordedId
        }

        data class OnDemand(
            val onDemandId: String,
            override val availableAt: ZonedDateTime?,
            override val availableUntil: ZonedDateTime?,
        ) : StreamSlot() {
            override val id: String = onDemandId
        }

        data class LiveStream(
            val streamId: String,
            override val availableAt: ZonedDateTime?,
            override val availableUntil: ZonedDateTime?,
        ) : StreamSlot() {
            override val id: String = streamId
        }
    }
}
