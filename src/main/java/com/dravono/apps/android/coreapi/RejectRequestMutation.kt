/*
 * Describes a GraphQL mutation that declines one request by id and reads two root fields back. The
 * id variable goes out through RejectRequestMutation_VariablesAdapter.
 * RejectRequestMutation_ResponseAdapter.Data reads the reply into Data: requestDecline holds the
 * declined request, and request holds a list of request elements. Which nested fragment property
 * is filled depends on each object's __typename, so callers branch on those nullable properties.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.RejectRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RejectRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Request
import com.dravono.apps.android.coreapi.selections.RejectRequestMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * The only variable, declared ID! and so always required. It is passed as the id argument of
 * Core_declineRequest.
 */
data class RejectRequestMutation(
  val id: String
) : p0_2<RejectRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(RejectRequestMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    RejectRequestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(RejectRequestMutation_ResponseAdapter.Data, false)

  /**
   * GraphQL runs mutation root fields one after another in document order, so request is resolved
   * after the decline has run. Both fields are non-null in the type, and request may still be an
   * empty list.
   */
  data class Data(
    val requestDecline: RequestDecline,
    val request: List<Request>
  ) : p0_2.a_2

  /**
   * onCore_RequestInterface is nullable because the inline fragment on Core_RequestInterface adds
   * id only when the returned type implements that interface. __typename is always selected so the
   * type can be checked.
   */
  data class RequestDecline(
    val __typename: String,
    val onCore_RequestInterface: OnCore_RequestInterface?
  )

  /**
   * Holds only the id of the declined request. No other field of the request is selected by the
   * inline fragment.
   */
  data class OnCore_RequestInterface(
    val id: String
  )

  /**
   * Inside this class the nested Request takes precedence over the imported fragment Request, so
   * Data's List<Request> means this class. The ConnectionRequest fragment applies to
   * Core_ConnectionRequestReceived and the MeetingRequest fragment to Core_MeetingRequestReceived,
   * so each property is non-null only for elements of the matching type.
   */
  data class Request(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?
  )

  companion object {
    const val OPERATION_ID: String =
        "9668eea2850c1ad9f69fe9b89125f5f136db6e8bb394783ca95113e52a319ce6"

    /**
     * Both request fragments spread BaseRequest. MeetingRequest also spreads
     * MeetingWithBasicAgendaConflict and MeetingExhibitorData, which bring in the long Meeting
     * chain of places, map views, participants and explanations. Every fragment named anywhere in
     * the text is defined once after the operation, as GraphQL requires.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RejectRequestMutation(${'$'}id: ID!) { requestDecline: Core_declineRequest(id: ${'$'}id) { __typename ... on Core_RequestInterface { id } } request: Core_id { __typename ...ConnectionRequest ...MeetingRequest } }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename meeting { __typename ...MeetingWithBasicAgendaConflict } ...BaseRequest ...MeetingExhibitorData }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename userAgendaConflicts { __typename } ...Meeting }  fragment Meeting on Core_Meeting { id beginsAt endsAt description meetingPlace { __typename ...MeetingPlace } status userRating canProvideAttendanceFeedback event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } participantToDisplayForFeedback { __typename ...MeetingParticipant } explanations { __typename ...GeneratedExplanation } canReschedule rescheduledFrom { __typename ...RescheduledMeeting } rescheduledInto { __typename ...RescheduledMeeting } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on Core_MeetingParticipant { id status invitationExpiresAt attendanceFeedback exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment GeneratedExplanation on Core_MeetingGenerationExplanations { eventsInCommon { title } keywords peopleInCommon { firstName lastName } }  fragment RescheduledMeeting on Core_Meeting { id event { id } beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment MeetingExhibitorData on Core_MeetingRequestReceived { exhibitor { name } }"

    const val OPERATION_NAME: String = "RejectRequestMutation"
  }
}
