/*
 * Builds the domain model behind a person's profile from one EventPersonQuery result, choosing a
 * community view or an event view by whether an event id is given. The public convert method reads
 * the matching section of the response, requires the parts it needs to be present, and hands each
 * part to an injected converter, then gathers the results into one PersonProfileContent. Common
 * connections are shaped by a private helper that both branches share. Beyond its injected
 * collaborators the converter holds no state, so calls are independent of each other.
 */
package app.connection2

import app.customfield.CustomFieldDomainData
import app.customfield.FieldDomainConverter
import app.event.BasicEventData
import app.event.BasicEventDataConverter
import app.event.person.BasicPersonInfoConverter
import app.exhibitor.Exhibitor
import app.event.ExhibitorConverter
import app.meeting.MeetingData
import app.meeting.MeetingDetailsConverter
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import session.Session2
import session.SessionDetailsConverter

internal class EventPersonDomainConverter(
    private val meetingDetailsQueryConverter: MeetingDetailsConverter,
    private val fieldDomainConverter: FieldDomainConverter,
    private val basicEventDataConverter: BasicEventDataConverter,
    private val profileDomainDataConverter: EventPersonProfileConverter,
    private val exhibitorSummaryConverter: ExhibitorConverter,
    private val sessionDetailsApiToDomainModelConverter: SessionDetailsConverter,
    private val eventPeopleConverter: BasicPersonInfoConverter,
) {

    /**
     * Returns null when there is nothing worth showing: a count of zero or below, or a count above
     * zero whose entries are all null. The total is passed on as reported rather than the list
     * size, so 3 listed people with a count of 12 give a result holding those 3 people and 12.
     */
    private fun mapCommonConnections(eventPersonBasicConnectionInfo: EventPersonBasicConnectionInfo): CommonConnections? {
        if (eventPersonBasicConnectionInfo.commonConnectionsV2Count <= 0) return null
        // Null entries, and entries without basic person info, are skipped before conversion.
        val commonConnections = eventPersonBasicConnectionInfo.commonConnectionsV2.mapNotNull {
            it?.basicEventPersonInfo
        }.map { eventPeopleConverter.convert(it) }
        return if (commonConnections.isNotEmpty()) {
            CommonConnections(
                commonConnections,
                eventPersonBasicConnectionInfo.commonConnectionsV2Count
            )
        } else {
            null
        }
    }

    fun convert(
        apiModel: EventPersonQuery.Data, eventId: String?
    ): PersonProfileContent {
        // A null eventId selects the community view; any non-null id selects the event view and is
        // passed down to the exhibitor and session converters.
        return if (eventId == null) {
            val eventPersonDetailsAtCommunity: EventPersonDetailsAtCommunity =
                requireNotNull(apiModel.profile.eventPersonDetailsAtCommunity)
            val communityProfileDomainData: ProfileDomainData =
                profileDomainDataConverter.convertCommunityProfile(
                    apiModel.profile,
                    eventPersonDetailsAtCommunity.connectionInfo,
                    eventPersonDetailsAtCommunity.visibleToTheGuest,
                )
            val membersOnExhibitor: List<Exhibitor> =
                eventPersonDetailsAtCommunity.memberOnBravano.map {
                    // Community bravano have no event part, so both event arguments are null.
                    exhibitorSummaryConverter.convertOptionalEvent(
                        it.basicExhibitorInfo, null, null
                    )
                }
            val customFields: List<CustomFieldDomainData> =
                eventPersonDetailsAtCommunity.fields.mapNotNull {
                    // Fields the field converter cannot turn into domain data come back null and
                    // are dropped.
                    fieldDomainConverter.convert(it.fieldUnion)
                }
            val communityUUID = eventPersonDetailsAtCommunity.community.id
            val communitySlug = eventPersonDetailsAtCommunity.community.slug
            val speakerOnPlannings: List<Session2> =
                eventPersonDetailsAtCommunity.speakerOnPlannings.map {
                    // Community sessions are converted from their community-level info alone, with
                    // no event id.
                    sessionDetailsApiToDomainModelConverter.convertCommunitySession(it.sessionBasicInfoWithCommunity)
                }
            val attendeeOnPlanning: List<Session2> =
                eventPersonDetailsAtCommunity.attendeeOnPlannings.map {
                    sessionDetailsApiToDomainModelConverter.convertCommunitySession(it.sessionBasicInfoWithCommunity)
                }
            val commonConnections: CommonConnections? =
                apiModel.profile.eventPersonDetailsAtCommunity.connectionInfo?.let {
                    mapCommonConnections(it.eventPersonBasicConnectionInfo)
                }

            CommunityPersonDomainData(
                communityProfileDomainData,
                customFields,
                membersOnExhibitor,
                speakerOnPlannings,
                attendeeOnPlanning,
                commonConnections,
                communitySlug,
                communityUUID
            )

        } else {
            // Both the event section and its withEvent part must be present; either one missing
            // throws IllegalArgumentException.
            val eventPersonDetailsAtEvent: EventPersonDetailsAtEvent =
                requireNotNull(
                    apiModel.profile.eventPersonDetailsAtEvent
                )
            val withEvent: EventPersonDetailsAtEvent.WithEvent =
                requireNotNull(
                    eventPersonDetailsAtEvent.withEvent
                )
            val eventProfileDomain: ProfileDomainData =
                profileDomainDataConverter.convertEventProfile(
                    apiModel.profile,
                    eventPersonDetailsAtEvent.connectionInfo,
                    withEvent.visibleToTheGuest
                )
            val event: BasicEventData =
                basicEventDataConverter.convert(
                    requireNotNull(apiModel.event).eventBasicInfo
                )
            // A null pastMeetings list becomes an empty list rather than failing.
            val meetings: List<MeetingData> = withEvent.pastMeetings?.map {
                meetingDetailsQueryConverter.toMeetingDetails(it.meeting)
            } ?: emptyList()
            val customFields: List<CustomFieldDomainData> = withEvent.fields.mapNotNull {
                fieldDomainConverter.convert(it.fieldUnion)
            }
            val membersOnExhibitor: List<Exhibitor> =
                withEvent.memberOnBravano.map {
                    // Unlike the community view, the event-specific exhibitor data, which may be
                    // null, and the eventId are passed along with the basic exhibitor info.
                    exhibitorSummaryConverter.convertOptionalEvent(
                        it.basicEventExhibitorInfo.basicExhibitorInfo,
                        it.basicEventExhibitorInfo.withEvent?.basicExhibitorWithEvent,
                        eventId
                    )
                }
            val speakerOnPlannings: List<Session2> =
                withEvent.speakerOnPlannings.map {
                    sessionDetailsApiToDomainModelConverter.convertEventSession(
                        it.sessionBasicInfoWithEvent.sessionBasicInfo,
                        requireNotNull(it.sessionBasicInfoWithEvent.withEvent).sessionWithEvent,
                        eventId
                    )
                }
            val attendeeOnPlanning: List<Session2> =
                withEvent.attendeeOnPlannings.map {
                    sessionDetailsApiToDomainModelConverter.convertEventSession(
                        it.sessionBasicInfoWithEvent.sessionBasicInfo,
                        requireNotNull(it.sessionBasicInfoWithEvent.withEvent).sessionWithEvent,
                        eventId
                    )
                }

            // Common connections come from the event section's connection info; when that info is
            // null the result has no common connections.
            val commonConnections = apiModel.profile.eventPersonDetailsAtEvent?.connectionInfo?.let {
                mapCommonConnections(it.eventPersonBasicConnectionInfo)
            }

            EventPersonDomainData(
                eventProfileDomain,
                customFields,
                membersOnExhibitor,
                speakerOnPlannings,
                attendeeOnPlanning,
                commonConnections,
                event,
                meetings
            )
        }
    }
}
