/*
 * Describes one GraphQL read that fetches an exhibitor together with its event, pending meetings,
 * program, on-demand sessions and team members in a single request. A caller builds an instance
 * from the four variables. The instance then supplies its fixed id, name and document text, its
 * root-field selection and a variable writer, plus the adapter that turns the reply into the
 * nested Data tree. Data and its nested classes follow the shape of the selection set, with each
 * fragment spread held in a wrapper that pairs __typename with that fragment's own model. Every
 * member reads only the constructor values or the companion constants, so no state is shared
 * between calls.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExhibitorAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.ExhibitorAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * Required GraphQL variables (ID!, Boolean!) are plain non-null parameters. The nullable Int
 * variable meetingsLimit is wrapped in v0 and defaults to v0.a_2, so a caller may leave it out. As
 * a data class, two queries with the same four values are equal and share a hashCode, and copy()
 * can change one variable while keeping the rest.
 */
data class ExhibitorAtEventLevelQuery(
  val exhibitorId: String,
  val eventId: String,
  val includeMeetings: Boolean,
  val meetingsLimit: v0<Int?> = v0.a_2
) : y0_2<ExhibitorAtEventLevelQuery.Data> {
  /**
   * id(), document() and name() each return a companion constant, so every instance reports the
   * same three values whatever its variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed by Query.type, and its child selections come from
   * ExhibitorAtEventLevelQuerySelections.__root. That object, the response adapter and
   * OPERATION_DOCUMENT all describe the same selection, so changing the fields means changing them
   * together.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExhibitorAtEventLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Writing the variables is left entirely to ExhibitorAtEventLevelQuery_VariablesAdapter. It
    // receives this instance, and the caller's writer, scalar adapters and withDefaultValues flag
    // are passed on unchanged.
    ExhibitorAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The reply is read through the Data adapter of ExhibitorAtEventLevelQuery_ResponseAdapter,
   * which is handed to b_2.d together with false.
   */
  override fun adapter(): a_2<Data> = b_2.d(ExhibitorAtEventLevelQuery_ResponseAdapter.Data, false)

  /**
   * Holds the six aliased root fields of the query. exhibitor, pendingMeetings, program and
   * onDemand are nullable, while event and exhibitorMembers are non-null types, so code reading a
   * reply needs null checks only on the first group.
   */
  data class Data(
    val exhibitor: Exhibitor?,
    val event: Event,
    val pendingMeetings: List<PendingMeeting>?,
    val program: Program?,
    val onDemand: OnDemand?,
    val exhibitorMembers: ExhibitorMembers
  ) : y0_2.a_2

  /**
   * Wrapper for the ...ExhibitorBasicInfoWithEvent spread: __typename comes from the selection and
   * the fragment model carries the exhibitor fields. That fragment's withEvent(eventId:)
   * selections reuse the query's $eventId, so the event-specific exhibitor data follows the
   * eventId constructor argument.
   */
  data class Exhibitor(
    val __typename: String,
    val exhibitorBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent
  )

  /**
   * Inside this class the name PageInfo resolves to this nested wrapper, not to the imported
   * fragment.PageInfo. The cursor fields come through PageInfoBis: startCursor, endCursor,
   * hasNextPage and hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  /**
   * One available meeting slot. The MeetingSlot fragment selects id, starts, ends and the slot's
   * places.
   */
  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot
  )

  /**
   * A paged list of the event's open slots: nodes holds the current page and pageInfo holds its
   * cursors. totalCount is a separate Int read from the reply, not derived from nodes.size.
   */
  data class AvailableMeetingSlots(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Filled from Core_event, which the document calls with no arguments. userStatus and
   * availableMeetingSlots are nullable, so a missing attendance status or slot list arrives as
   * null rather than as a default value.
   */
  data class Event(
    val id: String,
    val slug: String,
    val contents: Contents,
    val userStatus: UserStatus?,
    val availableMeetingSlots: AvailableMeetingSlots?
  )

  /**
   * isAttending is non-null whenever userStatus itself is present.
   */
  data class UserStatus(
    val isAttending: Boolean
  )

  data class Contents(
    val views: List<View>
  )

  /**
   * The MapsEventView fragment is declared on Core_EventMapsView, so it only applies to views of
   * that type. mapsEventView is nullable, and for a view of another type the wrapper keeps its
   * __typename with mapsEventView left empty.
   */
  data class View(
    val __typename: String,
    val mapsEventView: com.dravono.apps.android.coreapi.fragment.MapsEventView?
  )

  /**
   * Program and OnDemand have the same fields, both spreading BasicEdgeListPlanningWithEvent. Its
   * nodes use SessionBasicInfoWithEvent, and its pageInfo uses the PageInfo fragment on
   * Core_PageInfoType (totalEdges, nextCursor) rather than PageInfoBis.
   */
  data class Program(
    val __typename: String,
    val basicEdgeListPlanningWithEvent: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithEvent
  )

  /**
   * Same content as Program but filled from the Core_onDemand root field, so each root field keeps
   * its own model type.
   */
  data class OnDemand(
    val __typename: String,
    val basicEdgeListPlanningWithEvent: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithEvent
  )

  /**
   * The exhibitor's team members as a page of BasicEventPersonInfo entries. Node1 and PageInfo1
   * carry suffixes because two nested classes of one class cannot share a name, and Node and
   * PageInfo are already taken by the slot page.
   */
  data class ExhibitorMembers(
    val nodes: List<Node1>,
    val pageInfo: PageInfo1,
    val totalCount: Int
  )

  data class PageInfo1(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  data class Node1(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
  )

  /**
   * meeting resolves to the nested Meeting class below, not to the imported fragment.Meeting,
   * because classes nested in the enclosing class take precedence over imports here. It can be
   * null even when the entry's id is present.
   */
  data class PendingMeeting(
    val id: String,
    val meeting: Meeting?
  )

  /**
   * Wrapper for MeetingWithBasicAgendaConflict. That fragment adds userAgendaConflicts to the full
   * Meeting fragment: times, place, status, participants, roundtable and reschedule links.
   */
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
  )

  companion object {
    // Fixed identifier returned by id(). It is a plain constant, and nothing in this class
    // computes it from the document or checks it against the document.
    const val OPERATION_ID: String =
        "6aa8d332e8e7c2e84e19d6af4138e1a84dca70aa2968af57319dcfbbfe094acf"

    // Declared with a getter, so the template is evaluated on each read instead of being stored as
    // a const. Each ${'$'} inserts a literal dollar sign, giving variable references such as
    // $eventId. The text holds the operation followed by every fragment it reaches, directly or
    // through other fragments. Only Core_exhibitor receives all four variables, while $eventId
    // also feeds each withEvent(eventId:) selection inside the fragments.
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorAtEventLevelQuery(${'$'}exhibitorId: ID!, ${'$'}eventId: ID!, ${'$'}includeMeetings: Boolean!, ${'$'}meetingsLimit: Int) { exhibitor: Core_exhibitor( exhibitorId: ${'$'}exhibitorId eventId: ${'$'}eventId includeMeetings: ${'$'}includeMeetings meetingsLimit: ${'$'}meetingsLimit ) { __typename ...ExhibitorBasicInfoWithEvent } event: Core_event { id slug contents { views { __typename ...MapsEventView } } userStatus { isAttending } availableMeetingSlots { nodes { __typename ...MeetingSlot } pageInfo { __typename ...PageInfoBis } totalCount } } pendingMeetings: Core_pendingMeetings { id meeting { __typename ...MeetingWithBasicAgendaConflict } } program: Core_program { __typename ...BasicEdgeListPlanningWithEvent } onDemand: Core_onDemand { __typename ...BasicEdgeListPlanningWithEvent } exhibitorMembers: Core_exhibitorMembers { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment ExhibitorBasicInfoWithEvent on Core_Exhibitor { __typename ...ExhibitorData withEvent(eventId: ${'$'}eventId) { __typename ...ExhibitorWithEvent } }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment MeetingSlot on Core_MeetingSlot { id starts ends places { __typename ...MeetingPlace } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename userAgendaConflicts { __typename } ...Meeting }  fragment BasicEdgeListPlanningWithEvent on Core_EdgeListPlanning { nodes { __typename ...SessionBasicInfoWithEvent } pageInfo { __typename ...PageInfo } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment Meeting on Core_Meeting { id beginsAt endsAt description meetingPlace { __typename ...MeetingPlace } status userRating canProvideAttendanceFeedback event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } participantToDisplayForFeedback { __typename ...MeetingParticipant } explanations { __typename ...GeneratedExplanation } canReschedule rescheduledFrom { __typename ...RescheduledMeeting } rescheduledInto { __typename ...RescheduledMeeting } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on Core_MeetingParticipant { id status invitationExpiresAt attendanceFeedback exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment GeneratedExplanation on Core_MeetingGenerationExplanations { eventsInCommon { title } keywords peopleInCommon { firstName lastName } }  fragment RescheduledMeeting on Core_Meeting { id event { id } beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment ExhibitorData on Core_Exhibitor { __typename htmlDescription canTalkTo socialNetworks { __typename ...SocialNetwork } phoneNumbers { formattedNumber } address { __typename ...Address } websiteUrl banner { __typename ...BannerFragment } email visibleToTheGuest ...BasicExhibitorInfo }  fragment ExhibitorWithEvent on Core_ExhibitorWithEvent { visibleToTheGuest: isGuestModeActive isBookmarked canTalkTo advertisements { __typename ...ExhibitorAdvertisementFragment } documents { __typename ...Document } linkedBravano(size: 5) { __typename ...BasicEventExhibitorInfo } fields { __typename ...SimpleFieldUnion } locations: booths { id name category externalUrl } products { subcategories(skip: 0, take: 10) { categories { category { __typename ...ProductCategory } products(recursive: true, take: 10) { __typename ...ProductBasicInfoWithEvent } productCount } } } meetingInvitationsSend: meetingInvitationsCount(isIndividualMeeting: true) }  fragment Address on Core_Address { street city type zipCode state country place }  fragment BannerFragment on Core_Banner { imageUrl embeddedVideo { __typename ...EmbeddedVideoUnion } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Document on Core_Document { id name url description type }  fragment ExhibitorAdvertisementFragment on Core_AdvertisementExhibitorUnion { __typename ...ExhibitorAdvertisementWithProductFragment ...ExhibitorAdvertisementWithRedirectUrlFragment }  fragment ExhibitorAdvertisementWithProductFragment on Core_ProductAdvertisement { id imageUrl: mobileImageUrl product { __typename ...ProductBasicInfoWithEvent } }  fragment ExhibitorAdvertisementWithRedirectUrlFragment on Core_RedirectUrlAdvertisement { id imageUrl: mobileImageUrl redirectUrl }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment SimpleFieldUnion on Core_FieldUnion { __typename ...FieldUnion }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...MultipleTextField ...MediaField ...TreeField ...SelectField ...MultipleSelectField }  fragment NumberField on Core_NumberField { value { __typename ...NumberFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment NumberFieldValue on Core_NumberFieldValue { id number }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment DateField on Core_DateField { value { __typename ...DateFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment DateFieldValue on Core_DateFieldValue { id date }  fragment UrlField on Core_UrlField { value { __typename ...UrlFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment UrlFieldValue on Core_UrlFieldValue { id url }  fragment TextField on Core_TextField { value { __typename ...TextFieldValue } definition { __typename ...TextFieldDefinition } }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextField on Core_LongTextField { value { __typename ...LongTextFieldValue } definition { __typename ...LongTextFieldDefinition } }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment MultipleTextField on Core_MultipleTextField { values { __typename ...TextFieldValue } definition { __typename ...MultipleTextFieldDefinition } }  fragment MultipleTextFieldDefinition on Core_MultipleTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters maxChoices }  fragment MediaField on Core_MediaField { value { __typename ...MediaFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment MediaFieldValue on Core_MediaFieldValue { id url mimeType fileName }  fragment TreeField on Core_TreeField { values { __typename ...TreeFieldValue } definition { __typename ...BaseFieldDefinition maxChoices } }  fragment TreeFieldValue on Core_TreeFieldValue { id path { value text } }  fragment SelectField on Core_SelectField { value { __typename ...SelectFieldValue } definition { __typename ...SelectFieldDefinition } }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment MultipleSelectField on Core_MultipleSelectField { values { __typename ...SelectFieldValue } definition { __typename ...MultipleSelectFieldDefinition } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment Category on Core_LabelString { color name }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }"

    // Matches the name that follows "query" in OPERATION_DOCUMENT, and name() returns it.
    const val OPERATION_NAME: String = "ExhibitorAtEventLevelQuery"
  }
}
