/*
 * An open time slot in the meeting list, with preformatted time text and an availability flag that
 * its row shows and flips.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.base.Identifiable
import java.time.ZonedDateTime

data class MeetingSlot2(
    override val id: String,
    val slotTime: String,
    val isAvailable: Boolean,
    val startDateTimeInEventTimezoneSetting: ZonedDateTime,
) : MeetingListItem(), Identifiable {

    /**
     * Returns a new instance with the flag inverted and leaves the receiver unchanged.
     */
    fun toggleAvailability() = copy(isAvailable = !isAvailable)

    override fun getDateTime(): ZonedDateTime? = startDateTimeInEventTimezoneSetting

    override fun toString(): String =
        "MeetingSlot(" +
                "id=$id, " +
                "slotTime=$slotTime, " +
                "isAvailable=$isAvailable, " +
                "startDateTimeInEventTimezoneSetting=$startDateTimeInEventTimezoneSetting" +
                ")"
}
