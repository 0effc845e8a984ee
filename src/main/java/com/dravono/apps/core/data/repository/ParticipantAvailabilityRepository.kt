/*
 * Declares meeting slot availability operations for one event. It covers reading a first available
 * slot, per-day slot counts for a month in a timezone the caller gives, and cursor-paged slots
 * within a time range. It also declares two updates that set availability over a range or for one
 * slot id, each returning a slot list.
 */
package com.dravono.apps.core.data.repository

import app.meeting.FirstAvailableMeetingSlotWithMeetStatusInfo as FirstAvailableMeetingSlotInfo
import event.PagedResult
import schedule.SlotCountInDay
import schedule.SlotData
import schedule.SlotQueryParticipantIds
import com.dravono.apps.core.data.time.DateTimeRange
import kotlinx.coroutines.flow.Flow
import java.time.YearMonth

interface ParticipantAvailabilityRepository {
    /**
     * Returns null when there is no slot to report, so callers must handle that case.
     */
    suspend fun getFirstAvailableSlot(eventId: String, participantIds: SlotQueryParticipantIds): SlotData?

    suspend fun updateMeetingSlotsAvailabilityInTimeRange(
        eventId: String,
        timeRange: DateTimeRange,
        isAvailable: Boolean
    ): List<SlotData>

    suspend fun getMonthlyAvailability(
        eventId: String,
        month: YearMonth,
        participantIds: SlotQueryParticipantIds,
        timezone: String,
    ): List<SlotCountInDay>

    fun getAvailableMeetingSlots(
        eventId: String,
        dateTimeRange: DateTimeRange,
        participantIds: SlotQueryParticipantIds,
        afterCursor: String?,
    ): Flow<PagedResult<SlotData>>

    suspend fun getFirstAvailableSlotWithMeetStatus(
        eventId: String,
        eventPersonId: String
    ): FirstAvailableMeetingSlotInfo

    suspend fun updateMeetingSlotsAvailabilityById(eventId: String, slotId: String, isAvailable: Boolean): List<SlotData>
}
