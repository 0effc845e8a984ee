/*
 * Describes the GraphQL query that fetches, in one request, an event person, the viewer's relation
 * and pending requests, and optionally the person's event-level details and the event itself. The
 * eventIdExists flag drives two @include directives in OPERATION_DOCUMENT, and the fields those
 * directives guard are the ones typed nullable in Data and Profile. serializeVariables writes the
 * variables through EventPersonQuery_VariablesAdapter. The response is read through
 * EventPersonQuery_ResponseAdapter.Data into the nested classes. Each nested wrapper pairs
 * __typename with the fragment class spread at that spot in the document.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.apollographql.apollo.api.Adapter
import com.dravono.apps.android.coreapi.adapter.EventPersonQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BaseEventPerson
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import com.dravono.apps.android.coreapi.fragment.Request
import com.dravono.apps.android.coreapi.selections.EventPersonQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.y0_2

/**
 * A person's profile: the event person with its details at the community and, when
 * eventIdExists, at the event, the viewer's relation to them, and the event's basic info.
 */
data class EventPersonQuery(
  val id: String,
  val eventId: String,
  val eventIdExists: Boolean,
) : y0_2<EventPersonQuery.Data> {
  data class Data(
    val profile: Profile,
    val event: Event?,
  ) : y0_2.a_2

  data class Profile(
    val __typename: String,
    val id: String,
    val userId: String?,
    val socialNetworks: List<SocialNetwork>,
    val type: Type?,
    val userInfo: UserInfo?,
    val baseEventPerson: BaseEventPerson,
    val eventPersonDetailsAtCommunity: EventPersonDetailsAtCommunity,
    val eventPersonDetailsAtEvent: EventPersonDetailsAtEvent?,
  )

  /**
   * Wraps one entry of socialNetworks. Inside EventPersonQuery the simple name SocialNetwork means
   * this wrapper, so the fragment class, which holds profile and type, is written with its full
   * package name.
   */
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )

  /**
   * Holds only the value selected from the person's type field. The Profile field that holds this
   * class is nullable, so a missing type differs from any value.
   */
  data class Type(
    val value: String,
  )

  /**
   * Carries the UserInfo fragment fields: hasReceivedRequest, hasSentRequest, connectionStatus,
   * isSelf, isUser and presenceStatus. Beside them is pendingRequests, which the document selects
   * next to that fragment inside userInfo. This wrapper shadows the fragment's simple name, which
   * is why the fragment type is written in full.
   */
  data class UserInfo(
    val __typename: String,
    val pendingRequests: List<PendingRequest>,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo,
  )

  /**
   * In the document, the Request fragment reaches BaseRequest only through an inline fragment on
   * Core_ConnectionRequestReceived. For any other request type, only __typename is selected.
   */
  data class PendingRequest(
    val __typename: String,
    val request: Request,
  )

  /**
   * Holds the EventBasicInfo fragment for the event named by eventId. It appears in Data only when
   * eventIdExists is true.
   */
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo,
  )

  /**
   * Holds the three values that the id, document and name overrides below return, so all three
   * change together when the operation changes.
   */
  companion object {
    const val OPERATION_ID: String = "17cf4ba1c5ad8f4390d11285c99343a5a3a1e6bdb8db7fcb3951bedcb65f88bc"

    /**
     * The document declares $eventId as ID! even though the flag can exclude the event fields, so
     * a non-null eventId must be passed whether or not eventIdExists is set.
     * Core_eventPersonDetails reads it too, as do the withEvent(eventId: $eventId) selections
     * inside BasicEventExhibitorInfo, SessionBasicInfoWithEvent and EventPersonDetailsAtEvent. The
     * getter returns the same literal on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "query EventPersonQuery(${'$'}id: ID!, ${'$'}eventId: ID!, ${'$'}eventIdExists: Boolean!) { profile: Core_eventPersonDetails(id: ${'$'}id, eventId: ${'$'}eventId) { __typename id userId ...BaseEventPerson socialNetworks { __typename ...SocialNetwork } type { value } userInfo { __typename ...UserInfo pendingRequests { __typename ...Request } } ...EventPersonDetailsAtCommunity ...EventPersonDetailsAtEvent @include(if: ${'$'}eventIdExists) } event: Core_event(_id: ${'$'}eventId) @include(if: ${'$'}eventIdExists) { __typename ...EventBasicInfo } }  fragment Address on Core_Address { street city type zipCode state country place }  fragment BaseEventPerson on Core_EventPerson { firstName lastName photoUrl email biography address { __typename ...Address } mobilePhone { formattedNumber } landlinePhone { formattedNumber } jobTitle organization websiteUrl }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment Request on Core_Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment EventPersonBasicConnectionInfo on Core_ConnectionInfo { connectedAt isScanned note rating commonConnectionsV2 { __typename ...BasicEventPersonInfo } commonConnectionsV2Count }  fragment NumberFieldValue on Core_NumberFieldValue { id number }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment NumberField on Core_NumberField { value { __typename ...NumberFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment DateFieldValue on Core_DateFieldValue { id date }  fragment DateField on Core_DateField { value { __typename ...DateFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment UrlFieldValue on Core_UrlFieldValue { id url }  fragment UrlField on Core_UrlField { value { __typename ...UrlFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment TextField on Core_TextField { value { __typename ...TextFieldValue } definition { __typename ...TextFieldDefinition } }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextField on Core_LongTextField { value { __typename ...LongTextFieldValue } definition { __typename ...LongTextFieldDefinition } }  fragment MultipleTextFieldDefinition on Core_MultipleTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters maxChoices }  fragment MultipleTextField on Core_MultipleTextField { values { __typename ...TextFieldValue } definition { __typename ...MultipleTextFieldDefinition } }  fragment MediaFieldValue on Core_MediaFieldValue { id url mimeType fileName }  fragment MediaField on Core_MediaField { value { __typename ...MediaFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment TreeFieldValue on Core_TreeFieldValue { id path { value text } }  fragment TreeField on Core_TreeField { values { __typename ...TreeFieldValue } definition { __typename ...BaseFieldDefinition maxChoices } }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment SelectField on Core_SelectField { value { __typename ...SelectFieldValue } definition { __typename ...SelectFieldDefinition } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectField on Core_MultipleSelectField { values { __typename ...SelectFieldValue } definition { __typename ...MultipleSelectFieldDefinition } }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...MultipleTextField ...MediaField ...TreeField ...SelectField ...MultipleSelectField }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment SessionBasicInfoWithCommunity on Core_Planning { __typename ...SessionBasicInfo title community { id } bookmark { isBookmarked canBookmark } evaluation { grade comment } exhibitorList { __typename ...BasicExhibitorInfo } beginsAt(format: ISO8601) endsAt(format: ISO8601) }  fragment EventPersonDetailsAtCommunity on Core_EventPerson { visibleToTheGuest: isGuestModeActive community { id slug editableProfileFields } connectionInfo { __typename ...EventPersonBasicConnectionInfo connectedAtCommunity { id name } } fields { __typename ...FieldUnion } memberOnBravano { __typename ...BasicExhibitorInfo } attendeeOnPlannings { __typename ...SessionBasicInfoWithCommunity } speakerOnPlannings { __typename ...SessionBasicInfoWithCommunity } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment RoundtableComponent on Core_RoundtableComponent { __typename }  fragment MeetingParticipant on Core_MeetingParticipant { id status invitationExpiresAt attendanceFeedback exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment GeneratedExplanation on Core_MeetingGenerationExplanations { eventsInCommon { title } keywords peopleInCommon { firstName lastName } }  fragment RescheduledMeeting on Core_Meeting { id event { id } beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment Meeting on Core_Meeting { id beginsAt endsAt description meetingPlace { __typename ...MeetingPlace } status userRating canProvideAttendanceFeedback event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } participantToDisplayForFeedback { __typename ...MeetingParticipant } explanations { __typename ...GeneratedExplanation } canReschedule rescheduledFrom { __typename ...RescheduledMeeting } rescheduledInto { __typename ...RescheduledMeeting } }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment EventPersonDetailsAtEvent on Core_EventPerson { connectionInfo { __typename connectedAtEvent { id title } ...EventPersonBasicConnectionInfo } withEvent(eventId: ${'$'}eventId) { visibleToTheGuest pastMeetings { __typename ...Meeting } attendeeOnPlannings { __typename ...SessionBasicInfoWithEvent } fields { __typename ...FieldUnion } speakerOnPlannings { __typename ...SessionBasicInfoWithEvent } memberOnBravano { __typename ...BasicEventExhibitorInfo } } }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }"

    const val OPERATION_NAME: String = "EventPersonQuery"
  }

  /**
   * Unlike the other operations in this package, this adapter comes from calling d() on
   * EventPersonQuery_ResponseAdapter.Data, not from b_2.d(..., false). Its type is the Apollo
   * Adapter interface rather than a_2.
   */
  override fun adapter(): Adapter<Data> = EventPersonQuery_ResponseAdapter.Data.d()

  /**
   * document, id and name return the companion constants unchanged, so edits to the query text
   * belong in OPERATION_DOCUMENT.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the selection tree at Query.type under the key data, takes its selections from
   * EventPersonQuerySelections.__root, and finishes the chain with c().
   */
  override fun rootField(): t_2 =
      t_2.a_2("data", Query.type).e(EventPersonQuerySelections.__root).c()

  /**
   * Passes this whole instance, not separate values, to EventPersonQuery_VariablesAdapter. writer,
   * customScalarAdapters and withDefaultValues are forwarded unchanged.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    EventPersonQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }
}
