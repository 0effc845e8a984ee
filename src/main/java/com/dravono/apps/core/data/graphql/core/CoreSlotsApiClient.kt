/*
 * Builds and runs Apollo GraphQL queries and mutations for an event's meeting slots: paged
 * available slots, slots grouped by day in a time zone, the first available slot, a person's
 * meeting eligibility, and turning slots on or off. Each query's responses come through
 * toSuccessFlow, and the suspending functions take only its first emission. The two availability
 * setters turn an available flag into the opposite isDisabled value and share one private mutation
 * call.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsByDayQuery
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.EventPersonMeetingEligibilityQuery
import com.dravono.apps.android.coreapi.FirstAvailableMeetingSlotQuery
import com.dravono.apps.android.coreapi.UpdatePersonMeetingSlotsMutation
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledInput
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow
import com.dravono.apps.core.data.time.DateRange
import com.dravono.apps.core.data.time.DateTimeRange
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CoreSlotsApiClient(
    private val apolloClient: ApolloClient
) {

    /**
     * Returns a flow for one page of slots in the range, asking for 40 per page; afterCursor null
     * starts from the beginning, because presentIfNotNull leaves the after field out when it is
     * null.
     */
    fun getAvailableMeetingSlots(
        eventId: String,
        dateTimeRange: DateTimeRange,
        exhibitorIds: List<String>,
        peopleIds: List<String>,
        afterCursor: String?
    ): Flow<AvailableMeetingSlotsQuery.AvailableMeetingSlots> {
        val query = AvailableMeetingSlotsQuery(
            eventId = eventId,
            dateRange = Core_DateRangeInput(
                start = Optional.Present(dateTimeRange.start),
                end = Optional.Present(dateTimeRange.endInclusive)
            ),
            exhibitorIds = Optional.Present(exhibitorIds),
            peopleIds = Optional.Present(peopleIds),
            cursor = Optional.Present(
                Core_CursorPaginationInput(
                    after = Optional.presentIfNotNull(afterCursor),
                    first = Optional.Present(40),
                )
            ),
        )
        // Each response must carry availableMeetingSlots; a null value throws
        // IllegalArgumentException inside the flow.
        return apolloClient.query(query)
            .toSuccessFlow()
            .map { data ->
                requireNotNull(data.event.availableMeetingSlots)
            }
    }

    /**
     * Asks for slots grouped by day across whole calendar days in the named zone; returns null
     * only when the flow ends without emitting.
     */
    suspend fun getAvailableMeetingSlotsByDay(
        eventId: String,
        dateRange: DateRange,
        exhibitorIds: List<String>,
        peopleIds: List<String>,
        timezone: String
    ): List<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay>? {
        // ZoneId.of throws DateTimeException for an unknown zone name before any request is made;
        // the same string is also sent as the query's timezone argument.
        val zoneId = ZoneId.of(timezone)
        // Bounds are the start and end of the days in the given zone, so the range 3rd to 5th
        // becomes 3rd 00:00 to the last instant of the 5th.
        val query = AvailableMeetingSlotsByDayQuery(
            eventId = eventId,
            dateRange = Core_DateRangeInput(
                start = Optional.Present(dateRange.start.atStartOfDay(zoneId)),
                end = Optional.Present(dateRange.endInclusive.atTime(LocalTime.MAX).atZone(zoneId))
            ),
            exhibitorIds = Optional.Present(exhibitorIds),
            peopleIds = Optional.Present(peopleIds),
            timezone = timezone
        )

        // firstOrNull takes one result and stops collecting; a null day list still throws instead
        // of giving null.
        return apolloClient.query(query)
            .toSuccessFlow()
            .map { data ->
                requireNotNull(data.event.availableMeetingSlotsByDay)
            }
            .firstOrNull()
    }

    /**
     * Sends no date range or cursor and returns the meetingSlot of the first node.
     */
    suspend fun getFirstAvailableMeetingSlot(
        eventId: String,
        exhibitorIds: List<String>,
        peopleIds: List<String>
    ): MeetingSlot? {
        val query = FirstAvailableMeetingSlotQuery(
            eventId = eventId,
            exhibitorIds = Optional.Present(exhibitorIds),
            peopleIds = Optional.Present(peopleIds),
        )
        // first() throws NoSuchElementException if the flow ends without data, and requireNotNull
        // throws if availableMeetingSlots is null, so an empty node list is the case that yields
        // null.
        return requireNotNull(
            apolloClient.query(query)
                .toSuccessFlow()
                .first()
                .event
                .availableMeetingSlots
        )
            .nodes
            .firstOrNull()
            ?.meetingSlot
    }

    /**
     * Returns the whole data of the first emission; the return type is inferred from the query.
     */
    suspend fun getPersonMeetingEligibility(
        eventId: String,
        eventPersonId: String
    ) = apolloClient.query(
        EventPersonMeetingEligibilityQuery(
            eventId = eventId,
            eventPersonId = eventPersonId
        )
    ).toSuccessFlow()
        .first()


    /**
     * Targets a single slot by id; available true sends isDisabled false.
     */
    suspend fun setSlotAvailability(
        eventId: String,
        slotId: String,
        available: Boolean
    ) = updatePersonMeetingSlots(
        Core_UpdatePersonMeetingSlotsDisabledInput(
            eventId = eventId,
            meetingSlotIds = Optional.Present(listOf(slotId)),
            isDisabled = Optional.Present(!available)
        )
    )

    /**
     * Sends a slot range instead of slot ids; both bounds are moved to UTC at the same instant, so
     * 10:00 at +02:00 is sent as 08:00Z.
     */
    suspend fun setTimeRangeAvailability(
        eventId: String,
        timeRange: DateTimeRange,
        available: Boolean
    ) = updatePersonMeetingSlots(
        Core_UpdatePersonMeetingSlotsDisabledInput(
            eventId = eventId,
            isDisabled = Optional.Present(!available),
            meetingSlotRange = Optional.Present(
                Core_DateRangeInput(
                    start = Optional.Present(
                        timeRange.start
                            .withZoneSameInstant(ZoneOffset.UTC)
                    ),
                    end = Optional.Present(
                        timeRange.endInclusive
                            .withZoneSameInstant(ZoneOffset.UTC)
                    )
                )
            )
        )
    )

    /**
     * Returns the mutation's data to whichever setter called it.
     */
    private suspend fun updatePersonMeetingSlots(
        input: Core_UpdatePersonMeetingSlotsDisabledInput
    ) = apolloClient.executeMutationToData(UpdatePersonMeetingSlotsMutation(input))

}
