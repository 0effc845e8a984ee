/*
 * Gathers, in one request, an event's available meeting slots for a given person, the current
 * profile, and the user's future booked meetings. Only the event field takes arguments: userId,
 * eventId, eventPersonId and an optional meetingsLimit. profile and futureBookedMeetings are
 * selected with no arguments, so they do not depend on the constructor values. serializeVariables
 * sends all four values through the variables adapter, and adapter() wraps the response adapter
 * that builds the three-part Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MeetingsWithUserQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingsWithUserQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.fragment.UserInfo
import com.dravono.apps.android.coreapi.selections.MeetingsWithUserQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * The three ids are required, matching their ID! declarations. meetingsLimit defaults to v0.a_2,
 * and the document declares it as plain Int with no "!", so under GraphQL rules it may be left
 * out.
 */
data class MeetingsWithUserQuery(
  val userId: String,
  val eventId: String,
  val eventPersonId: String,
  val meetingsLimit: v0<Int?> = v0.a_2
) : y0_2<MeetingsWithUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Built from "data", Query.type and MeetingsWithUserQuerySelections.__root. That tree must cover
   * all three root fields.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(MeetingsWithUserQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Hands the instance to MeetingsWithUserQuery_VariablesAdapter, which decides how
    // meetingsLimit's wrapper is written alongside the three ids.
    MeetingsWithUserQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps MeetingsWithUserQuery_ResponseAdapter.Data, so a decoded reply always carries event,
   * profile and futureBookedMeetings.
   */
  override fun adapter(): a_2<Data> = b_2.d(MeetingsWithUserQuery_ResponseAdapter.Data, false)

  /**
   * Each property is named after an alias in the document (event, profile, futureBookedMeetings),
   * not after the Core_ server field.
   */
  data class Data(
    val event: Event,
    val profile: Profile,
    val futureBookedMeetings: List<FutureBookedMeeting>
  ) : y0_2.a_2

  /**
   * availableMeetingSlots and eventBasicInfo are both nullable, so a reply can carry the event's
   * __typename without slot data or basic info.
   */
  data class Event(
    val __typename: String,
    val availableMeetingSlots: AvailableMeetingSlots?,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo?
  )

  /**
   * Combines the slot nodes, paging info from the PageInfoBis fragment, and a server-sent
   * totalCount that is not taken from the size of nodes.
   */
  data class AvailableMeetingSlots(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Wraps the MeetingSlot fragment: id, start and end, and the places offered for the slot.
   */
  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot
  )

  /**
   * Unlike an inline pageInfo selection, this one wraps the PageInfoBis fragment, so the cursors
   * and has-page flags are read through pageInfoBis.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  /**
   * UserMeeting supplies id, starts and ends, and nests MeetingWithBasicAgendaConflict for the
   * meeting itself.
   */
  data class FutureBookedMeeting(
    val __typename: String,
    val userMeeting: com.dravono.apps.android.coreapi.fragment.UserMeeting
  )

  /**
   * An inline selection, not a fragment. firstName and lastName are non-null, while userInfo and
   * withEvent may be absent.
   */
  data class Profile(
    val firstName: String,
    val lastName: String,
    val userInfo: UserInfo?,
    val withEvent: WithEvent?
  )

  /**
   * Shares its simple name with the imported fragment.UserInfo, but only isSelf is selected here.
   * The nested class is the one used by Profile.
   */
  data class UserInfo(
    val isSelf: Boolean
  )

  /**
   * The field name meetingInvitationsSend is copied exactly from the document, so renaming it here
   * would not match the reply.
   */
  data class WithEvent(
    val meetingInvitationsSend: Int
  )

  companion object {
    /**
     * Returned unchanged by id(); a fixed value, not computed from the document.
     */
    const val OPERATION_ID: String =
        "2e1fb5c2c66e66fbffe2dd65c5423e97bc5e54a701d6695694ea25af4cfb31db"

    /**
     * Passes all four variables to Core_event, and each ${'$'} puts a literal "$" into the text.
     * EventBasicInfo asks for beginsAt and endsAt with format: ISO8601.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingsWithUserQuery(${'$'}userId: ID!, ${'$'}eventId: ID!, ${'$'}eventPersonId: ID!, ${'$'}meetingsLimit: Int) { event: Core_event( userId: ${'$'}userId eventId: ${'$'}eventId eventPersonId: ${'$'}eventPersonId meetingsLimit: ${'$'}meetingsLimit ) { __typename availableMeetingSlots { nodes { __typename ...MeetingSlot } pageInfo { __typename ...PageInfoBis } totalCount } ...EventBasicInfo } profile: Core_profile { firstName lastName userInfo { isSelf } withEvent { meetingInvitationsSend } } futureBookedMeetings: Core_futureBookedMeetings { __typename ...UserMeeting } }  fragment MeetingSlot on Core_MeetingSlot { id starts ends places { __typename ...MeetingPlace } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment UserMeeting on Core_UserMeeting { id starts ends meeting { __typename ...MeetingWithBasicAgendaConflict } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename userAgendaConflicts { __typename } ...Meeting }  fragment Meeting on Core_Meeting { id beginsAt endsAt description meetingPlace { __typename ...MeetingPlace } status userRating canProvideAttendanceFeedback event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } participantToDisplayForFeedback { __typename ...MeetingParticipant } explanations { __typename ...GeneratedExplanation } canReschedule rescheduledFrom { __typename ...RescheduledMeeting } rescheduledInto { __typename ...RescheduledMeeting } }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on Core_MeetingParticipant { id status invitationExpiresAt attendanceFeedback exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment GeneratedExplanation on Core_MeetingGenerationExplanations { eventsInCommon { title } keywords peopleInCommon { firstName lastName } }  fragment RescheduledMeeting on Core_Meeting { id event { id } beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }"

    /**
     * Matches the name after "query" in the document.
     */
    const val OPERATION_NAME: String = "MeetingsWithUserQuery"
  }
}
