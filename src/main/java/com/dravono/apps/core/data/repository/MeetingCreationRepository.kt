/*
 * Creates and reschedules meetings through the GraphQL meeting client and turns each response into
 * MeetingData. Each call first raises any payload errors, then requires a meeting in the response
 * and converts it. After that it emits a meeting event on the shared status store, so listeners
 * hear only about successful calls. Creating a meeting also posts a PENDING contact status for
 * each invited person through the status source.
 */
package com.dravono.apps.core.data.repository

import app.contacts.model.ContactStatus
import app.meeting.MeetingCreationParams
import app.meeting.MeetingData
import app.meeting.MeetingDetailsConverter
import app.meeting.MeetingEvent
import app.meeting.RescheduleMeetingParams
import com.dravono.apps.core.data.MeetingStatusStore
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonStatusChange
import com.dravono.apps.core.data.PersonStatusSource
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.MeetingApiClient

internal class MeetingCreationRepository(
    private val coreMeetingApiClient: MeetingApiClient,
    private val meetingDetailsQueryConverter: MeetingDetailsConverter,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val personStatusChangeCommunicator: PersonStatusSource,
    private val meetingChangeStorage: MeetingStatusStore
) : BadgeExportRepository {

    /**
     * Posts one status change per id, in list order. An empty list posts nothing.
     */
    private fun markPersonsPending(eventPeopleIds: List<String>) {
        eventPeopleIds.forEach { eventPersonId ->
            personStatusChangeCommunicator.updatePersonStatus(
                PersonStatusChange(
                    identifier = PersonIdentifier.EventPerson(eventPersonId),
                    status = ContactStatus.PENDING
                )
            )
        }
    }

    override suspend fun rescheduleMeeting(params: RescheduleMeetingParams): MeetingData {
        val response = coreMeetingApiClient.rescheduleMeeting(
            meetingId = params.meetingId,
            placeId = params.placeId,
            slotId = params.slotId,
            description = params.description,
            message = params.message
        )
        // This check runs before requireNotNull, so a server error reaches the caller as the
        // converted payload error rather than an IllegalArgumentException about a missing meeting.
        graphqlResponseErrorConverter.throwIfErrors(response.response.errors?.map { it.payloadError })
        val meetingDetailsRaw = requireNotNull(response.response.meeting).meeting
        val result = meetingDetailsQueryConverter.toMeetingDetails(meetingDetailsRaw)
        // The event uses the id from the params, because a rescheduled meeting keeps its id.
        meetingChangeStorage.emitMeetingStatus(MeetingEvent.Rescheduled(params.meetingId))
        return result
    }

    override suspend fun createMeeting(params: MeetingCreationParams): MeetingData {
        val response = with(params) {
            coreMeetingApiClient.createMeeting(
                eventPersonOrExhibitorIds = bravanoIds + peopleIds,
                eventId = eventId,
                placeId = placeId,
                slotId = slotId,
                description = description,
                message = message
            )
        }
        graphqlResponseErrorConverter.throwIfErrors(response.response.errors?.map { it.payloadError })
        val meetingDetailsRaw = requireNotNull(response.response.meeting).meeting
        val result = meetingDetailsQueryConverter.toMeetingDetails(meetingDetailsRaw)
        // The event uses result.id, because the new meeting's id is only known from the response.
        meetingChangeStorage.emitMeetingStatus(MeetingEvent.Created(result.id))
        // Only peopleIds are marked pending; bravanoIds are sent with the request but get no
        // status change.
        markPersonsPending(params.peopleIds)
        return result
    }
}
