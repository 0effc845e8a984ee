/*
 * Defines a GraphQL query that asks, for one session within one event, which items in the user's
 * agenda conflict with it. The two required IDs go through the generated variables adapter. The
 * reply is read into Data, whose conflict list mixes meetings and sessions that are told apart by
 * __typename. The document is long because it inlines every fragment reachable from Meeting and
 * SessionBasicInfoWithEvent, including map, participant, video and exhibitor fragments.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionUserAgendaConflictsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionUserAgendaConflictsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.UserAgendaConflict
import com.dravono.apps.android.coreapi.selections.SessionUserAgendaConflictsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both are non-null ID! variables. eventId is used at the root and again in the
 * withEvent(eventId:) fields of SessionBasicInfoWithEvent and BasicEventExhibitorInfo, so the
 * nested session and exhibitor data stays scoped to the same event.
 */
data class SessionUserAgendaConflictsQuery(
  val eventId: String,
  val sessionId: String
) : y0_2<SessionUserAgendaConflictsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is data, typed by Query.type. Its children come from
   * SessionUserAgendaConflictsQuerySelections.__root, not from parsing the document string.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionUserAgendaConflictsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Hands the whole query object and the flag to the generated adapter, which writes eventId and
    // sessionId.
    SessionUserAgendaConflictsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the generated Data response adapter through b_2.d with the flag false.
   */
  override fun adapter(): a_2<Data> = b_2.d(SessionUserAgendaConflictsQuery_ResponseAdapter.Data, false)

  /**
   * response maps the aliased root field Core_response(eventId, sessionId).
   */
  data class Data(
    val response: Response
  ) : y0_2.a_2

  /**
   * withEvent is nullable, and so is its userAgendaConflicts list, so reaching a conflict takes
   * two null checks. An empty list and a null list are separate outcomes.
   */
  data class Response(
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val userAgendaConflicts: List<UserAgendaConflict>?
  )

  /**
   * Inside this class, UserAgendaConflict means this nested type. Each conflict has __typename
   * plus two nullable branches from the document's inline fragments. Meeting fields are selected
   * only on Core_Meeting and session fields only on Core_Planning. So for a conflict whose
   * __typename is Core_Meeting, read onCore_Meeting and expect onCore_Planning to be empty.
   */
  data class UserAgendaConflict(
    val __typename: String,
    val onCore_Meeting: OnCore_Meeting?,
    val onCore_Planning: OnCore_Planning?
  )

  /**
   * Carries the Meeting fragment: times, place, status, organizer, participants, feedback flags
   * and reschedule links.
   */
  data class OnCore_Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting
  )

  /**
   * Carries the same SessionBasicInfoWithEvent fragment used by the session list queries, scoped
   * by eventId.
   */
  data class OnCore_Planning(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
  )

  companion object {
    const val OPERATION_ID: String =
        "04a5010a2efd159bea975be62fb306885f4c0f12d7e8f2d07a3537a98ba99ef5"

    val OPERATION_DOCUMENT: String
      get() = "query SessionUserAgendaConflictsQuery(${'$'}eventId: ID!, ${'$'}sessionId: ID!) { response: Core_response(eventId: ${'$'}eventId, sessionId: ${'$'}sessionId) { withEvent { userAgendaConflicts { __typename ... on Core_Meeting { __typename ...Meeting } ... on Core_Planning { __typename ...SessionBasicInfoWithEvent } } } } }  fragment Meeting on Core_Meeting { id beginsAt endsAt description meetingPlace { __typename ...MeetingPlace } status userRating canProvideAttendanceFeedback event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } participantToDisplayForFeedback { __typename ...MeetingParticipant } explanations { __typename ...GeneratedExplanation } canReschedule rescheduledFrom { __typename ...RescheduledMeeting } rescheduledInto { __typename ...RescheduledMeeting } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on Core_MeetingParticipant { id status invitationExpiresAt attendanceFeedback exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment GeneratedExplanation on Core_MeetingGenerationExplanations { eventsInCommon { title } keywords peopleInCommon { firstName lastName } }  fragment RescheduledMeeting on Core_Meeting { id event { id } beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }"

    /**
     * Returned by name(), and equal to the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SessionUserAgendaConflictsQuery"
  }
}
