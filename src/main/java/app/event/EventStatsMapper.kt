/*
 * Converts an event stats fragment into EventStatsDetails by copying its scalar fields directly
 * and passing nested parts through two private extension converters. One converter builds person
 * memberships and the other builds support time slots. Optional pieces are either left null or
 * given a default, so the mapper itself never throws on missing data.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.EventStatsInfo
import com.dravono.apps.android.coreapi.fragment.SupportTimeSlot

class EventStatsMapper {
    fun toEventStatsDetails(eventBasicInfo: EventStatsInfo): EventStatsDetails {
        val eventId = eventBasicInfo.id
        val slug = eventBasicInfo.slug
        val communityId = eventBasicInfo.community.id
        val title = eventBasicInfo.title
        val startDateTime = eventBasicInfo.beginsAt
        val endDateTime = eventBasicInfo.endsAt
        // Person details stay null when the fragment has no eventPerson.
        val personDetails = eventBasicInfo.eventPerson?.toEventPersonDetails()
        // A missing userStatus counts as not attending, so isAttending is never null.
        val isAttending = eventBasicInfo.userStatus?.isAttending ?: false
        val organizerSupportEmail = eventBasicInfo.organizerSupportEmail
        // Each entry is unwrapped to its SupportTimeSlot fragment before conversion, and the list
        // order is kept.
        val supportTimeSlots = eventBasicInfo.supportTimeSlots.map { it.supportTimeSlot }.toSupportTimeSlots()

        return EventStatsDetails(
            id = eventId,
            communityId = communityId,
            slug = slug,
            title = title,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            personDetails = personDetails,
            isAttending = isAttending,
            organizerSupportEmail = organizerSupportEmail,
            supportTimeSlots = supportTimeSlots,
        )
    }

    /**
     * If withEvent is null, both membership lists stay null rather than empty, so a null list
     * means no data was returned, not zero memberships.
     */
    private fun EventStatsInfo.EventPerson.toEventPersonDetails(): EventPersonDetails {
        return EventPersonDetails(
            eventPersonId = id,
            memberOfBravano = withEvent?.memberOnBravano?.map { memberOfExhibitor ->
                EventPersonExhibitor(
                    id = memberOfExhibitor.id,
                    name = memberOfExhibitor.name,
                )
            },
            memberOfGroups = withEvent?.groups?.map { group ->
                EventPersonGroup(
                    id = group.id,
                    name = group.name,
                )
            },
        )
    }

    /**
     * Maps one slot to one TimeSlotData in the same order, renaming startDate and endDate; an
     * empty list gives an empty list.
     */
    private fun List<SupportTimeSlot>.toSupportTimeSlots(): List<TimeSlotData> =
        map {
            TimeSlotData(
                id = it.id,
                isOnline = it.isOnline,
                startDateTime = it.startDate,
                endDateTime = it.endDate,
            )
        }
}
