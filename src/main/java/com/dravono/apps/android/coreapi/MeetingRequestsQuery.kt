/*
 * Describes a paged request for pending meeting requests, plus a second count of unseen meeting
 * requests, sent together in one round trip. The only variable is an optional pagination cursor.
 * id(), document() and name() return the companion's strings, serializeVariables hands the
 * instance to the variables adapter, and adapter() wraps the response adapter that builds Data.
 * Data holds both results of the same server field, Core_requests, told apart by their aliases:
 * one page of request nodes with paging info, and a bare unseen total.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MeetingRequestsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingRequestsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.MeetingRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * cursor defaults to v0.a_2, so the query can be built with no arguments. The document declares
 * $cursor without "!", which under GraphQL rules makes the variable optional and nullable; that is
 * why the wrapped type is Core_CursorPaginationInput?.
 */
data class MeetingRequestsQuery(
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2
) : y0_2<MeetingRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Built from the name "data", Query.type and MeetingRequestsQuerySelections.__root. That
   * selection tree has to cover both aliased Core_requests fields, or one of them will not be
   * read.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(MeetingRequestsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Adds no logic of its own: how the cursor wrapper is written, or whether it is skipped, is up
    // to MeetingRequestsQuery_VariablesAdapter.
    MeetingRequestsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps MeetingRequestsQuery_ResponseAdapter.Data, so a decoded reply is always a Data holding
   * both meetingRequests and unseenCount.
   */
  override fun adapter(): a_2<Data> = b_2.d(MeetingRequestsQuery_ResponseAdapter.Data, false)

  /**
   * Both properties come from Core_requests, queried twice with different arguments. The aliases
   * meetingRequests and unseenCount are what let one reply carry both results without a name
   * clash, and both are non-null here.
   */
  data class Data(
    val meetingRequests: MeetingRequests,
    val unseenCount: UnseenCount
  ) : y0_2.a_2

  /**
   * The status and type filters are written into the document as literals (PENDING,
   * MEETING_REQUEST), so callers can change only the cursor. totalCount is sent by the server as
   * its own field and is not taken from the size of nodes.
   */
  data class MeetingRequests(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>
  )

  /**
   * Mirrors the inline pageInfo selection and is not a fragment. startCursor and endCursor are
   * nullable, so code that pages forward has to handle a null cursor.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?
  )

  /**
   * meetingRequest is nullable because the MeetingRequest fragment has the type condition
   * Core_MeetingRequestReceived. A node of another concrete type matches no fragment fields, and
   * __typename shows which type arrived.
   */
  data class Node(
    val __typename: String,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?
  )

  /**
   * unseenCount is filtered only by type MEETING_REQUEST and isSeen false, with no status filter
   * and no cursor. Its total can therefore include requests that are not in the pending list
   * above.
   */
  data class UnseenCount(
    val totalCount: Int
  )

  companion object {
    /**
     * Returned as is by id(). It is a fixed value and is never computed from OPERATION_DOCUMENT at
     * run time.
     */
    const val OPERATION_ID: String =
        "2a71bbe12021ab4b0533bcf3f52b2b8d636f2ae20d81218d1ce230f91f6fefcb"

    /**
     * Each ${'$'} becomes a literal "$", so the text contains "$cursor". The filters list appears
     * twice with different contents, once for each alias.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingRequestsQuery(${'$'}cursor: Core_CursorPaginationInput) { meetingRequests: Core_requests( cursor: ${'$'}cursor filters: [{shouldRequestStatusIn: [PENDING], shouldRequestTypeIn: [MEETING_REQUEST]}] ) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } totalCount nodes { __typename ...MeetingRequest } } unseenCount: Core_requests( filters: [{shouldRequestTypeIn: [MEETING_REQUEST], isSeen: false}] ) { totalCount } }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename meeting { __typename ...MeetingWithBasicAgendaConflict } ...BaseRequest ...MeetingExhibitorData }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename userAgendaConflicts { __typename } ...Meeting }  fragment Meeting on Core_Meeting { id beginsAt endsAt description meetingPlace { __typename ...MeetingPlace } status userRating canProvideAttendanceFeedback event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } participantToDisplayForFeedback { __typename ...MeetingParticipant } explanations { __typename ...GeneratedExplanation } canReschedule rescheduledFrom { __typename ...RescheduledMeeting } rescheduledInto { __typename ...RescheduledMeeting } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on Core_MeetingParticipant { id status invitationExpiresAt attendanceFeedback exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment GeneratedExplanation on Core_MeetingGenerationExplanations { eventsInCommon { title } keywords peopleInCommon { firstName lastName } }  fragment RescheduledMeeting on Core_Meeting { id event { id } beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment MeetingExhibitorData on Core_MeetingRequestReceived { exhibitor { name } }"

    /**
     * Matches the name after "query" in the document.
     */
    const val OPERATION_NAME: String = "MeetingRequestsQuery"
  }
}
