/*
 * Turns the community-level and event-level exhibitor query results into the matching
 * ExhibitorDetails variant. Each public method first unwraps the exhibitor, throwing if it is
 * absent. It then sends each part to an injected converter and builds the result positionally. The
 * event path also passes the exhibitor fragment to ExhibitorContentConverter, hands the event id
 * to the category and session converters, and adds meeting slots and pending meetings. People
 * lists go through private helpers that pair converted persons with paging data.
 */
package app.event

import app.customfield.FieldDomainConverter
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import app.event.person.BasicPersonInfoConverter
import app.exhibitor.ExhibitorDetails
import app.meeting.MeetingConflictDataConverter
import app.meeting.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.android.coreapi.ExhibitorAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.ExhibitorAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.FeaturesFragment
import document.DocumentConverter
import event.PagedResult
import event.PaginationDataConverter
import schedule.SlotConverter
import app.event.SessionListMapper

internal class ExhibitorDataConverter(
    private val slotDataConverter: SlotConverter,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingConflictDataConverter,
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
    private val exhibitorSubsidiaryDataConverter: ExhibitorDetailsConverter,
    private val exhibitorEventDataConverter: ExhibitorContentConverter,
    private val exhibitorProductCategoriesConverter: ExhibitorCategoryConverter,
    private val fieldDomainConverter: FieldDomainConverter,
    private val eventPeopleConverter: BasicPersonInfoConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val documentDataConverter: DocumentConverter,
    private val sessionsLinkedToExhibitorConverter: SessionListMapper,
    private val addOnFeatureConverter: FeatureMapper
) {

    /**
     * Converts all nodes in one convertAll call, then pairs them with the page info and the
     * server's totalCount rather than the node list size.
     */
    private fun convertMembers(exhibitorMembers: ExhibitorAtEventLevelQuery.ExhibitorMembers): PagedResult<BasicPersonInfo2> {
        return paginationDataConverter.toPagedResult(
            eventPeopleConverter.convertAll(exhibitorMembers.nodes.map { it.basicEventPersonInfo }),
            exhibitorMembers.pageInfo.pageInfoBis,
            exhibitorMembers.totalCount
        )
    }

    /**
     * A null profiles block yields null rather than an empty page, unlike convertMembers, whose
     * input is never null.
     */
    private fun convertProfiles(profiles: ExhibitorAtCommunityLevelQuery.Profiles?): PagedResult<BasicPersonInfo2>? {
        return profiles?.let {
            paginationDataConverter.toPagedResult(
                eventPeopleConverter.convertAll(it.nodes.map { node -> node.basicEventPersonInfo }),
                it.pageInfo.pageInfoBis,
                it.totalCount
            )
        }
    }

    fun convertCommunityExhibitor(
        data: ExhibitorAtCommunityLevelQuery.Data,
        featuresFragment: List<FeaturesFragment>?
    ): ExhibitorDetails {
        // Throws IllegalArgumentException when the query returned no exhibitor, so callers must be
        // ready for that failure.
        val exhibitor = requireNotNull(data.exhibitor).exhibitorWithCommunity
        val exhibitorInfo = exhibitor.exhibitorData.basicExhibitorInfo
        // Both paths build the basic exhibitor with convertToCommunityExhibitor, from the shared
        // basicExhibitorInfo.
        val basicExhibitor = basicExhibitorDataConverter.convertToCommunityExhibitor(exhibitorInfo)
        val exhibitorSubsidiary = exhibitorSubsidiaryDataConverter.convert(exhibitor.exhibitorData)
        // A null features list is passed through as is; how it is handled is up to toFeatures.
        val features = addOnFeatureConverter.toFeatures(featuresFragment)
        val documents = exhibitor.documents.map { documentDataConverter.convert(it.document) }
        // Community categories are converted without an event id, unlike the event path.
        val categories =
            exhibitor.products.subcategories.categories.map { exhibitorProductCategoriesConverter.convertCommunityCategory(it) }
        val customFields = exhibitor.fields.mapNotNull { fieldDomainConverter.convert(it.simpleFieldUnion) }
        val communityId = exhibitorInfo.community.id
        val profiles = convertProfiles(data.exhibitorCommunityMembers?.profiles)
        val slug = exhibitorInfo.community.slug
        val visibleToTheGuest = exhibitor.exhibitorData.visibleToTheGuest
        // Null when either the program section or its planning list is missing, which is kept
        // distinct from an empty session list.
        val programSessions = data.program?.basicEdgeListPlanningWithCommunity?.let {
            sessionsLinkedToExhibitorConverter.convertCommunitySessions(it)
        }
        val onDemandSessions = data.onDemand?.basicEdgeListPlanningWithCommunity?.let {
            sessionsLinkedToExhibitorConverter.convertCommunitySessions(it)
        }
        val canTalkTo = exhibitor.exhibitorData.canTalkTo
        // Positional arguments; their order must match CommunityExhibitorDetails' constructor.
        return ExhibitorDetails.CommunityExhibitorDetails(
            basicExhibitor,
            exhibitorSubsidiary,
            visibleToTheGuest,
            programSessions,
            onDemandSessions,
            features,
            categories,
            documents,
            customFields,
            communityId,
            profiles,
            slug,
            canTalkTo
        )

    }

    fun convertEventExhibitor(
        data: ExhibitorAtEventLevelQuery.Data,
        featuresFragment: List<FeaturesFragment>?
    ): ExhibitorDetails {
        // Two checks apply: the exhibitor must exist, and it must have a withEvent part. If either
        // is missing, the call throws.
        val exhibitorBasicInfoWithEvent = requireNotNull(data.exhibitor).exhibitorBasicInfoWithEvent
        val exhibitor = requireNotNull(exhibitorBasicInfoWithEvent.withEvent).exhibitorWithEvent
        // Basic info and subsidiary data come from the outer exhibitorData, while visibility,
        // categories and meeting flags come from the event fragment.
        val exhibitorInfo = exhibitorBasicInfoWithEvent.exhibitorData.basicExhibitorInfo
        val basicExhibitor = basicExhibitorDataConverter.convertToCommunityExhibitor(exhibitorInfo)
        val exhibitorSubsidiary =
            exhibitorSubsidiaryDataConverter.convert(exhibitorBasicInfoWithEvent.exhibitorData)
        val features = addOnFeatureConverter.toFeatures(featuresFragment)
        val eventId = data.event.id
        val eventSlug = data.event.slug
        val visibleToTheGuest = exhibitor.visibleToTheGuest

        // Read here for the details, and read again from the same event inside convertExhibitor
        // for the event model.
        val isAttending = data.event.userStatus?.isAttending
        val exhibitorModelData = exhibitorEventDataConverter.convertExhibitor(exhibitor, eventId, data.event)
        val categories = exhibitor.products.subcategories.categories.map {
            exhibitorProductCategoriesConverter.convertEventCategory(it, eventId)
        }
        val profiles = convertMembers(data.exhibitorMembers)
        val programSessions = data.program?.basicEdgeListPlanningWithEvent?.let {
            sessionsLinkedToExhibitorConverter.convertEventSessions(it, eventId)
        }
        val onDemandSessions = data.onDemand?.basicEdgeListPlanningWithEvent?.let {
            sessionsLinkedToExhibitorConverter.convertEventSessions(it, eventId)
        }
        // Missing slots become an empty list, whereas missing sessions above stay null.
        val availableTimeSlots =
            data.event.availableMeetingSlots?.nodes?.map { slotDataConverter.convert(it.meetingSlot) } ?: emptyList()
        // A null pendingMeetings becomes empty, and entries without a meeting are dropped. For
        // example, three pending entries with one null meeting give two upcoming meetings.
        val meetings: List<ExhibitorAtEventLevelQuery.Meeting> = data.pendingMeetings.orEmpty().mapNotNull { it.meeting }
        val upcomingMeetings: List<MeetingDataWithAgendaConflictStatus> = meetings.map {
            meetingDataWithAgendaConflictStatusConverter.toMeetingDataWithConflictStatus(it.meetingWithBasicAgendaConflict)
        }
        val canInviteToMeeting = exhibitor.meetingInvitationsSend
        // Positional arguments; their order must match EventExhibitorDetails' constructor.
        return ExhibitorDetails.EventExhibitorDetails(
            basicExhibitor,
            exhibitorSubsidiary,
            visibleToTheGuest,
            programSessions,
            onDemandSessions,
            features,
            exhibitorModelData,
            categories,
            profiles,
            availableTimeSlots,
            upcomingMeetings,
            eventId,
            canInviteToMeeting,
            eventSlug,
            isAttending
        )
    }

    /** The event page's data with its event's add-on features (null when they could not be read). */
    data class ExhibitorAtEventLevelResult(
        val data: ExhibitorAtEventLevelQuery.Data,
        val features: List<FeaturesFragment>?,
    )
}
