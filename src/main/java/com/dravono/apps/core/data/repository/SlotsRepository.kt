/*
 * Adapts the core slots API client to the ParticipantAvailabilityRepository contract, turning its
 * raw responses into SlotData, SlotCountInDay and paged results. Every suspend call runs its API
 * request on the injected ioDispatcher through withContext. The paged query instead moves its
 * upstream flow onto that dispatcher with flowOn. Both availability updates share
 * mapUpdatedMeetingSlots, so they return the same kind of converted list. Missing lists become
 * empty results, and a missing first slot becomes null rather than an error.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.UpdatePersonMeetingSlotsMutation
import app.meeting.FirstAvailableMeetingSlotWithMeetStatusInfo as FirstAvailableMeetingSlotInfo
import event.PagedResult
import event.PaginationDataConverter
import com.dravono.apps.core.data.graphql.core.CoreSlotsApiClient
import schedule.SlotConverter
import schedule.SlotCountInDay
import schedule.SlotData
import schedule.SlotQueryParticipantIds
import com.dravono.apps.core.data.time.DateRange
import com.dravono.apps.core.data.time.DateTimeRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.time.YearMonth

class SlotsRepository(
    private val coreSlotsApi: CoreSlotsApiClient,
    private val slotConverter: SlotConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val ioDispatcher: CoroutineDispatcher
) : ParticipantAvailabilityRepository {
    /**
     * Converts each updated entry's meetingSlot; a null updatedMeetingSlots list yields an empty
     * list, so callers never receive null.
     */
    private fun mapUpdatedMeetingSlots(
        updatedSlots: UpdatePersonMeetingSlotsMutation.Data,
    ): List<SlotData> {
        return updatedSlots
            .slotsUpdate
            .updatedMeetingSlots
            ?.map {
                slotConverter.convert(it.meetingSlot)
            }.orEmpty()
    }

    /**
     * Fetch the first available [SlotData], if any.
     */
    override suspend fun getFirstAvailableSlot(
        eventId: String,
        participantIds: SlotQueryParticipantIds,
    ): SlotData? = withContext(ioDispatcher) {
        val slot = coreSlotsApi.getFirstAvailableMeetingSlot(
            eventId = eventId,
            exhibitorIds = participantIds.exhibitorIds,
            peopleIds = participantIds.peopleIds
        )
        // A null response stays null, so "no slot available" is reported as null rather than
        // thrown.
        slot?.let(slotConverter::convert)
    }

    /**
     * Returns the slots the mutation reports as changed, converted, or an empty list when it
     * reports none.
     */
    override suspend fun updateMeetingSlotsAvailabilityInTimeRange(
        eventId: String,
        timeRange: DateTimeRange,
        isAvailable: Boolean
    ): List<SlotData> = withContext(ioDispatcher) {
        val updatedSlots = coreSlotsApi.setTimeRangeAvailability(
            eventId = eventId,
            timeRange = timeRange,
            available = isAvailable
        )

        mapUpdatedMeetingSlots(updatedSlots)
    }

    /**
     * Fetch totals by day
     */
    override suspend fun getMonthlyAvailability(
        eventId: String,
        month: YearMonth,
        participantIds: SlotQueryParticipantIds,
        timezone: String
    ): List<SlotCountInDay> {
        // Spans the whole month from month.atDay(1) to month.atEndOfMonth(), for example day 1 to
        // day 29 for a leap-year February.
        return getAvailableMeetingSlotsByDay(
            eventId = eventId,
            dateRange = DateRange(startDate = month.atDay(1), endDate = month.atEndOfMonth()),
            participantIds = participantIds,
            timezone = timezone
        )
    }

    /**
     * This is not an override, so it is reachable only through SlotsRepository itself;
     * getMonthlyAvailability delegates here with a whole-month range.
     */
    suspend fun getAvailableMeetingSlotsByDay(
        eventId: String,
        dateRange: DateRange,
        participantIds: SlotQueryParticipantIds,
        timezone: String,
    ): List<SlotCountInDay> = withContext(ioDispatcher) {
        // A null response becomes an empty list before mapping, so the result is never null.
        return@withContext coreSlotsApi.getAvailableMeetingSlotsByDay(
            eventId = eventId,
            dateRange = dateRange,
            exhibitorIds = participantIds.exhibitorIds,
            peopleIds = participantIds.peopleIds,
            timezone = timezone,
        ).orEmpty().map {
            // Each day value is reduced to a LocalDate, and its slot count is kept unchanged.
            SlotCountInDay(day = it.day.toLocalDate(), count = it.slotsCount)
        }
    }

    /**
     * Fetch available meeting slots details
     */
    override fun getAvailableMeetingSlots(
        eventId: String,
        dateTimeRange: DateTimeRange,
        participantIds: SlotQueryParticipantIds,
        afterCursor: String?,
    ): Flow<PagedResult<SlotData>> {
        // The arguments are positional here, so their order must match the client's parameters:
        // event, range, exhibitors, people, cursor.
        return coreSlotsApi.getAvailableMeetingSlots(
            eventId,
            dateTimeRange,
            participantIds.exhibitorIds,
            participantIds.peopleIds,
            afterCursor
        )
            .map {
                // Each emitted page becomes a PagedResult with the converted slots, its page info
                // and the total count; the flowOn below runs the upstream call and this mapping on
                // ioDispatcher.
                paginationDataConverter.toPagedResult(
                    items = it.nodes.map { slot ->
                        slotConverter.convert(slot.meetingSlot)
                    },
                    pageInfo = it.pageInfo.pageInfoBis,
                    totalCount = it.totalCount
                )
            }
            .flowOn(ioDispatcher)
    }

    override suspend fun getFirstAvailableSlotWithMeetStatus(
        eventId: String,
        eventPersonId: String
    ): FirstAvailableMeetingSlotInfo {
        return withContext(ioDispatcher){
            val data = coreSlotsApi.getPersonMeetingEligibility(eventId, eventPersonId)
            // When the profile has no withEvent data, the person is treated as unable to meet.
            val canMeet = data.profile.withEvent?.canMeet ?: false
            val hasValidMeetingRules = data.event.hasValidMeetingRules
            // Only the first returned node is converted; an empty or null list leaves slotData
            // null.
            val firstAvailableSlot = data.event.availableMeetingSlots?.nodes?.firstOrNull()?.let {
                slotConverter.convert(it.meetingSlot)
            }
            FirstAvailableMeetingSlotInfo(
                canMeet = canMeet,
                hasValidMeetingRules = hasValidMeetingRules,
                slotData = firstAvailableSlot
            )
        }
    }

    /**
     * Follows the same path as the time-range update but targets one slot by id, and still returns
     * every slot the mutation reports as updated.
     */
    override suspend fun updateMeetingSlotsAvailabilityById(
        eventId: String,
        slotId: String,
        isAvailable: Boolean
    ): List<SlotData> = withContext(ioDispatcher) {
        val updatedSlots = coreSlotsApi.setSlotAvailability(
            eventId, slotId, isAvailable
        )

        mapUpdatedMeetingSlots(updatedSlots)
    }
}
