/*
 * Adapter row that wraps a session with its conflict status and its time range.
 */
package com.dravono.apps.feature.briledor.schedule

import com.dravono.apps.core.ui.base.Identifiable
import app.listing.SessionWithConflictStatus
import java.time.ZonedDateTime

/**
 * Represents a [SessionWithConflictStatus] row/item in the [BrileDorScheduleAdapter]
 */
data class SessionWithConflictStatusWrapper(
    val sessionWithConflictStatus: SessionWithConflictStatus,
    override val startDateTime: ZonedDateTime,
    override val endDateTime: ZonedDateTime
) : TimedScheduleRow(), Identifiable {
    /**
     * Declared in the body, so it is fixed at construction and left out of the data class equals,
     * hashCode and copy.
     */
    override val id: String = sessionWithConflictStatus.session.id
}
