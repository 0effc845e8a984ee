/*
 * Defines the GraphQL mutation that creates a meeting through Core_createMeeting, aliased
 * response. eventId, placeId, slotId, participants and an optional description are sent through
 * the generated variables adapter, and the document packs them into one input object. The root
 * field is built on the Mutation type. The reply maps to Data → Response, which pairs an optional
 * Meeting, carrying the large Meeting fragment, with an optional list of PayloadError entries.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CreateMeetingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateMeetingMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.selections.CreateMeetingMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2
import graphql.types.v0

/**
 * Equality covers all five properties. participants is typed
 * [Core_CreateMeetingParticipantInput!]!, so the list and each entry are required. description
 * defaults to v0.a_2, so callers can omit it; $description is the only nullable variable the
 * document declares.
 */
data class CreateMeetingMutation(
  val eventId: String,
  val placeId: String,
  val slotId: String,
  val participants: List<Core_CreateMeetingParticipantInput>,
  val description: v0<String?> = v0.a_2
) : p0_2<CreateMeetingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(CreateMeetingMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes this so the adapter reads all five properties.
    CreateMeetingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(CreateMeetingMutation_ResponseAdapter.Data, false)

  /**
   * response is non-null, while both fields inside Response are nullable.
   */
  data class Data(
    val response: Response
  ) : p0_2.a_2

  /**
   * meeting and errors come from the same payload, with each error carrying a code and a message
   * via PayloadError, so a result is read by checking both rather than meeting alone.
   */
  data class Response(
    val meeting: Meeting?,
    val errors: List<Error>?
  )

  /**
   * Inside this class the simple name Meeting refers to this nested class, which shadows the
   * imported fragment, so the field names the fragment in full.
   */
  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting
  )

  data class Error(
    val __typename: String,
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError
  )

  companion object {
    const val OPERATION_ID: String =
        "7564322bf01d72342cb0f9e2c9144d2c5e8ea6e6a8a9da19e7c6f8a7613d9f88"

    /**
     * The input object literal is built from five separate variables inside the document, so no
     * input type wraps them on the Kotlin side. The Meeting fragment reaches many others:
     * MeetingPlace, map views whose provider union spreads three provider-specific fragments, and
     * RoundtableComponent. It also uses MeetingParticipant for organizer, participants,
     * userParticipant and participantToDisplayForFeedback, plus GeneratedExplanation, and
     * RescheduledMeeting for rescheduledFrom and rescheduledInto. MeetingParticipant in turn pulls
     * in BasicExhibitorInfo and BasicEventPersonInfo, which need Aggregation and UserInfo, so all
     * of them must remain in the string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateMeetingMutation(${'$'}eventId: ID!, ${'$'}placeId: ID!, ${'$'}slotId: ID!, ${'$'}description: String, ${'$'}participants: [Core_CreateMeetingParticipantInput!]!) { response: Core_createMeeting( input: {eventId: ${'$'}eventId, placeId: ${'$'}placeId, slotId: ${'$'}slotId, description: ${'$'}description, participants: ${'$'}participants} ) { meeting { __typename ...Meeting } errors { __typename ...PayloadError } } }  fragment Meeting on Core_Meeting { id beginsAt endsAt description meetingPlace { __typename ...MeetingPlace } status userRating canProvideAttendanceFeedback event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } participantToDisplayForFeedback { __typename ...MeetingParticipant } explanations { __typename ...GeneratedExplanation } canReschedule rescheduledFrom { __typename ...RescheduledMeeting } rescheduledInto { __typename ...RescheduledMeeting } }  fragment PayloadError on Core_PayloadError { code message }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on Core_MeetingParticipant { id status invitationExpiresAt attendanceFeedback exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment GeneratedExplanation on Core_MeetingGenerationExplanations { eventsInCommon { title } keywords peopleInCommon { firstName lastName } }  fragment RescheduledMeeting on Core_Meeting { id event { id } beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "CreateMeetingMutation"
  }
}
