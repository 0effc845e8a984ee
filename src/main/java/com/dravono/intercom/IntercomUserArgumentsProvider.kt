/*
 * Turns an optional event id and support case into a string map of Intercom attributes. The first
 * emission of the event's settings is mapped to ContextData, including whether any online support
 * slot is in progress, and passed with the support case to the mapper. A null id or a failed load
 * gives a null context.
 */
package com.dravono.intercom

import com.dravono.apps.core.data.repository.EventDataRepository
import app.event.EventStatsDetails
import intercomdata.ContextData
import s10.SupportCaseData
import kotlinx.coroutines.flow.first

/**
 * Builds the Intercom user attributes, enriched with the context of the given event when it can be loaded.
 */
class IntercomUserArgumentsProvider(
    private val eventRepository: EventDataRepository,
    private val intercomUserArgumentsConverter: IntercomMetadataMapper,
    private val slotAvailabilityEvaluator: SlotAvailabilityEvaluator,
) {
    /**
     * A null slug becomes an empty string, and null person details give an empty exhibitor id
     * list.
     */
    private fun EventStatsDetails.toContextData(): ContextData {
        return ContextData(
            communityId = communityId,
            eventId = id,
            eventSlug = slug.orEmpty(),
            eventBeginsAt = startDateTime,
            eventTitle = title,
            isAttendee = isAttending,
            exhibitorIds = personDetails?.memberOfBravano?.map { it.id }.orEmpty(),
            organizerEmail = organizerSupportEmail,
            onlineSupportAvailable = slotAvailabilityEvaluator.hasSlotInProgress(supportTimeSlots),
        )
    }

    private suspend fun fetchContextData(eventId: String?): ContextData? {
        if (eventId == null) return null
        // A failure while loading the event only drops the event context.
        val details = runCatching {
            // first() takes one emission and stops collecting; a flow that completes empty makes
            // it throw, which runCatching turns into null.
            eventRepository.observeEventSettings(eventId).first()
        }.getOrNull()
        return details?.toContextData()
    }

    suspend fun getUserArguments(
        eventId: String?,
        supportCaseData: SupportCaseData?,
    ): Map<String, String> {
        return intercomUserArgumentsConverter.buildAttributes(
            context = fetchContextData(eventId),
            supportCase = supportCaseData,
        )
    }
}
