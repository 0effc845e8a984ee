package com.dravono.apps.core.data.repository

import event.PagedResult
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import app.meeting.FirstAvailableMeetingSlotInfo
import schedule.SlotCountInDay
import schedule.SlotData
import schedule.SlotQueryParticipantIds
import time.DateTimeRange

/**
 * Every query here is scoped to an eventId, which is never optional.
 */
interface ParticipantAvailabilityRepository {
    suspend fun getParticipantProfiles(
        eventId: String,
        participantIds: SlotQueryParticipantIds,
    ): SlotData

    suspend fun getAvailableParticipants(
        eventId: String,
        timeRange: DateTimeRange,
        isAvailable: Boolean,
    ): List<SlotData>

    /**
     * Covers the given YearMonth; timezone is optional and may be null.
     */
    suspend fun getMonthlyAvailability(
        eventId: String,
        month: YearMonth,
        participantIds: SlotQueryParticipantIds,
        timezone: String?,
    ): List<SlotCountInDay>

    /**
     * afterCursor is non-null, so even the first page needs a cursor value.
     */
    fun getParticipantAvailabilityPages(
        eventId: String,
        dateTimeRange: DateTimeRange,
        participantIds: SlotQueryParticipantIds,
        afterCursor: String,
    ): Flow<PagedResult<SlotData>>

    suspend fun getEventPersonDetails(
        eventId: String,
        eventPersonId: String,
    ): FirstAvailableMeetingSlotInfo

    suspend fun getSlotAvailability(
        eventId: String,
        slotId: String,
        isAvailable: Boolean,
    ): List<SlotData>
}
