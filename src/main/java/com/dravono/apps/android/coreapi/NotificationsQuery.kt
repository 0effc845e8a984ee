/*
 * Defines a GraphQL query that fetches in one request a cursor page of activities, plus lists and
 * counts of connection and meeting requests under filters fixed in the document. Only the activity
 * list takes a variable, the optional cursor. The six aliased root fields map one-to-one onto the
 * six Data properties. The variables adapter writes the cursor, the response adapter builds Data
 * and its nested classes, and the fixed ID, document and name come from the companion object.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.NotificationsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * cursor defaults to v0.a_2, and its type also admits a null cursor. This matches the document,
 * which declares $cursor without !.
 */
data class NotificationsQuery(
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2
) : y0_2<NotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(NotificationsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    NotificationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(NotificationsQuery_ResponseAdapter.Data, false)

  /**
   * Core_activities is selected twice and Core_requests four times, each under its own alias with
   * its own class, so the results stay separate. activities is the only field given the cursor and
   * the only one that selects pageInfo.
   */
  data class Data(
    val activities: Activities,
    val activityUnseenCount: ActivityUnseenCount,
    val connectionRequests: ConnectionRequests,
    val connectionRequestUnseenCount: ConnectionRequestUnseenCount,
    val meetingRequests: MeetingRequests,
    val meetingRequestsUnseenCount: MeetingRequestsUnseenCount
  ) : y0_2.a_2

  /**
   * pageInfo is read through PageInfoBis, which supplies startCursor, endCursor, hasNextPage and
   * hasPreviousPage for this activity page.
   */
  data class Activities(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  /**
   * activity is nullable. The Activity fragment is defined on Core_ActivityInterface and spreads
   * seven concrete activity fragments, each starting with ActivityBaseFields, so id, date, seen
   * and event are the part they share.
   */
  data class Node(
    val __typename: String,
    val activity: com.dravono.apps.android.coreapi.fragment.Activity?
  )

  /**
   * Counts only activities with isSeen: false; it takes no cursor and selects no nodes.
   */
  data class ActivityUnseenCount(
    val totalCount: Int
  )

  /**
   * Lists requests that the document filters to PENDING status and CONNECTION_REQUEST type. No
   * pageInfo is selected, so this query cannot page through these nodes.
   */
  data class ConnectionRequests(
    val totalCount: Int,
    val nodes: List<Node1>
  )

  /**
   * connectionRequest is nullable because the ConnectionRequest fragment applies only to
   * Core_ConnectionRequestReceived objects.
   */
  data class Node1(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?
  )

  /**
   * This count filters by CONNECTION_REQUEST type and isSeen: false but not by status, so the two
   * connection counts can differ either way. A seen pending request counts only in
   * ConnectionRequests.totalCount, while an unseen request in a status other than PENDING counts
   * only here.
   */
  data class ConnectionRequestUnseenCount(
    val totalCount: Int
  )

  /**
   * Uses the same filters as ConnectionRequests but for MEETING_REQUEST. The filter literals are
   * written into the document text, not passed as variables, so changing them means changing the
   * string.
   */
  data class MeetingRequests(
    val totalCount: Int,
    val nodes: List<Node2>
  )

  /**
   * The MeetingRequest fragment on Core_MeetingRequestReceived combines the full meeting tree,
   * BaseRequest and the exhibitor name from MeetingExhibitorData.
   */
  data class Node2(
    val __typename: String,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?
  )

  /**
   * Like ConnectionRequestUnseenCount, this ignores status, so it can include unseen meeting
   * requests that are not PENDING.
   */
  data class MeetingRequestsUnseenCount(
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "3aaa7a9e7e04eef0fbd60eda66dae35db73e828854ee6506b71a18b90173dc9a"

    /**
     * Fragments shared by several branches, such as BasicEventPersonInfo and Aggregation, are
     * defined once. Both ActivityBaseFields and BaseRequest select sentAt in ISO8601 under the
     * alias date.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NotificationsQuery(${'$'}cursor: Core_CursorPaginationInput) { activities: Core_activities(cursor: ${'$'}cursor) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...Activity } } activityUnseenCount: Core_activities(isSeen: false) { totalCount } connectionRequests: Core_requests(filters: [{ shouldRequestStatusIn: [PENDING] shouldRequestTypeIn: [CONNECTION_REQUEST] } ]) { totalCount nodes { __typename ...ConnectionRequest } } connectionRequestUnseenCount: Core_requests(filters: [{ shouldRequestTypeIn: [CONNECTION_REQUEST] isSeen: false } ]) { totalCount } meetingRequests: Core_requests(filters: [{ shouldRequestStatusIn: [PENDING] shouldRequestTypeIn: [MEETING_REQUEST] } ]) { totalCount nodes { __typename ...MeetingRequest } } meetingRequestsUnseenCount: Core_requests(filters: [{ shouldRequestTypeIn: [MEETING_REQUEST] isSeen: false } ]) { totalCount } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment Activity on Core_ActivityInterface { __typename ...ConnectionActivity ...ScannedConnectionActivity ...SessionActivity ...CustomActivity ...MeetingActivity ...ExhibitorMeetingUnassignedActivity ...ExhibitorMeetingAssignedActivity }  fragment ConnectionActivity on Core_ConnectionRequestActivity { __typename ...ActivityBaseFields request { __typename ...BaseRequest } connectionKind: kind }  fragment ActivityBaseFields on Core_ActivityInterface { __typename id date: sentAt(format: ISO8601) seen event { __typename ...EventBasicInfo } }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ScannedConnectionActivity on Core_ConnectionScanActivity { __typename ...ActivityBaseFields scan { eventPerson { __typename ...BasicEventPersonInfo } scannedAt } event { id: _id } community { id } kind }  fragment SessionActivity on Core_PlanningActivity { __typename ...ActivityBaseFields session { __typename id title beginsAt(format: ISO8601) evaluation { grade comment } } sessionKind: kind }  fragment CustomActivity on Core_CustomActivity { __typename ...ActivityBaseFields content { title message } resource { __typename ... on Core_Planning { id title beginsAt(format: ISO8601) endsAt(format: ISO8601) } ... on Core_Exhibitor { id: _id name logoUrl description } ... on Core_Event { __typename ...EventBasicInfo } ... on Core_ActivityRedirectUrl { url } } }  fragment MeetingActivity on Core_MeetingActivity { __typename ...ActivityBaseFields meeting { __typename ...MeetingWithBasicAgendaConflict } triggeredByParticipant { __typename ...MeetingParticipant } meetingActivityKind: kind }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename userAgendaConflicts { __typename } ...Meeting }  fragment Meeting on Core_Meeting { id beginsAt endsAt description meetingPlace { __typename ...MeetingPlace } status userRating canProvideAttendanceFeedback event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } participantToDisplayForFeedback { __typename ...MeetingParticipant } explanations { __typename ...GeneratedExplanation } canReschedule rescheduledFrom { __typename ...RescheduledMeeting } rescheduledInto { __typename ...RescheduledMeeting } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on Core_MeetingParticipant { id status invitationExpiresAt attendanceFeedback exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment GeneratedExplanation on Core_MeetingGenerationExplanations { eventsInCommon { title } keywords peopleInCommon { firstName lastName } }  fragment RescheduledMeeting on Core_Meeting { id event { id } beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment ExhibitorMeetingUnassignedActivity on Core_ExhibitorMeetingUnassignedActivity { __typename ...ActivityBaseFields meeting { __typename ...MeetingWithBasicAgendaConflict } triggeredByParticipant { __typename ...MeetingParticipant } exhibitor { __typename ...BasicExhibitorInfo } requesterEventPerson { __typename ...BasicEventPersonInfo } meetingUrl meetingUnassignedKind: kind }  fragment ExhibitorMeetingAssignedActivity on Core_ExhibitorMeetingAssignedActivity { __typename ...ActivityBaseFields meeting { __typename ...MeetingWithBasicAgendaConflict } triggeredByParticipant { __typename ...MeetingParticipant } exhibitor { __typename ...BasicExhibitorInfo } meetingAssignedKind: kind }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename meeting { __typename ...MeetingWithBasicAgendaConflict } ...BaseRequest ...MeetingExhibitorData }  fragment MeetingExhibitorData on Core_MeetingRequestReceived { exhibitor { name } }"

    const val OPERATION_NAME: String = "NotificationsQuery"
  }
}
