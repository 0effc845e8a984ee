/*
 * Defines one GraphQL query that loads, for one session id and one event id, four things at once:
 * the session with its event-level details, the plannings linked to it, its speakers, and the
 * event's map views. The reply is parsed into the nested data classes below. When the request is
 * written, the query class hands its two constructor values to the variables adapter, and the
 * response adapter builds Data from the reply. The id, text and name of the operation are fixed in
 * the companion, so instances differ only in sessionId and eventId.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.RedirectEventView
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
import com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment
import com.dravono.apps.android.coreapi.selections.SessionAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both variables are non-null strings, matching the ID! declarations of $sessionId and $eventId in
 * the document. Because this is a data class, two instances with the same ids are equal. The
 * session id is sent as planningId to the linked-plannings and speakers fields. The event id is
 * also used by withEvent inside several fragments.
 */
data class SessionAtEventLevelQuery(
  val sessionId: String,
  val eventId: String
) : y0_2<SessionAtEventLevelQuery.Data> {
  /**
   * Returns the companion constant and not a value computed from the variables, so every instance
   * of this query reports the same id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The companion property is a getter with no backing field. The variable values are never
   * inlined into this text; they travel separately through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Names the root field "data" on the schema's Query type and attaches the selection tree from
   * SessionAtEventLevelQuerySelections.__root.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionAtEventLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Delegates all writing to the variables adapter and passes this, so the adapter reads
    // sessionId and eventId from the properties. withDefaultValues is forwarded unchanged.
    SessionAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter is the Data entry of SessionAtEventLevelQuery_ResponseAdapter, wrapped by
   * b_2.d.
   */
  override fun adapter(): a_2<Data> = b_2.d(SessionAtEventLevelQuery_ResponseAdapter.Data, false)

  /**
   * Root of the parsed reply. Each property is named after an alias in the query (session,
   * linkedPlanningsAtEventLevel, speakers, event), not after the server field it reads
   * (Core_session, Core_listPlanningsLinkedToPlanning, Core_listSpeakersByPlanning, Core_event).
   * All four are non-null, so a reply with any of them missing cannot be held by this class.
   */
  data class Data(
    val session: Session,
    val linkedPlanningsAtEventLevel: LinkedPlanningsAtEventLevel,
    val speakers: Speakers,
    val event: Event
  ) : y0_2.a_2

  /**
   * hideAttendees and isRatable are read directly. The shared planning fields come through the
   * SessionBasicInfo fragment as one nested object. withEvent is nullable, so the event-scoped
   * details can be absent even when the session itself is present.
   */
  data class Session(
    val __typename: String,
    val hideAttendees: Boolean,
    val isRatable: Boolean,
    val contents: Contents,
    val withEvent: WithEvent?,
    val sessionBasicInfo: SessionBasicInfo
  )

  /**
   * Holds the session's content views. Each view keeps its __typename so the parser can tell
   * whether the redirect fragment applies.
   */
  data class Contents(
    val views: List<View>
  )

  /**
   * redirectEventView is nullable because the RedirectEventView fragment is declared on
   * Core_EventRedirectUrlView. It is filled only when __typename names that type; any other view
   * carries just its type name.
   */
  data class View(
    val __typename: String,
    val redirectEventView: RedirectEventView?
  )

  /**
   * The event-scoped part of the session, read through withEvent(eventId: $eventId). Its fragment
   * reaches far: exhibitors, custom fields, documents, similar plannings, attendees and agenda
   * conflicts.
   */
  data class WithEvent(
    val __typename: String,
    val sessionDetailsEventLevelFragment: SessionDetailsEventLevelFragment
  )

  /**
   * One page of plannings linked to this session. totalCount is sent apart from nodes, so it can
   * exceed nodes.size when pageInfo reports more pages. For example, totalCount 30 may arrive with
   * only 10 nodes.
   */
  data class LinkedPlanningsAtEventLevel(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Each linked planning is parsed into SessionBasicInfoWithEvent. That fragment nests
   * SessionBasicInfo and adds the event-scoped title, ISO8601 begin and end times, bookmark state
   * and evaluation.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: SessionBasicInfoWithEvent
  )

  /**
   * Wraps the PageInfoBis fragment, which holds startCursor, endCursor, hasNextPage and
   * hasPreviousPage for the linked plannings.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  /**
   * Speakers of the session, paged in the same way as the linked plannings. nodes, pageInfo and
   * totalCount follow the same rules.
   */
  data class Speakers(
    val nodes: List<Node1>,
    val pageInfo: PageInfo1,
    val totalCount: Int
  )

  /**
   * Each speaker is parsed into BasicEventPersonInfo. This includes user connection flags and the
   * community id, not just names.
   */
  data class Node1(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )

  /**
   * Same shape as PageInfo. It is a separate class because it sits under the speakers branch of
   * the reply.
   */
  data class PageInfo1(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  /**
   * Read with Core_event(_id: $eventId), so it describes the event itself, not the session. slug
   * is non-null.
   */
  data class Event(
    val contents: Contents1,
    val slug: String
  )

  /**
   * Content views of the event, holding only the map-view selection.
   */
  data class Contents1(
    val views: List<View1>
  )

  /**
   * mapsEventView is filled only when __typename is Core_EventMapsView; other view types leave it
   * null. Its fragment also carries the maps provider and positioning provider unions.
   */
  data class View1(
    val __typename: String,
    val mapsEventView: MapsEventView?
  )

  companion object {
    /**
     * Fixed identifier returned by id(). It is not derived anywhere in this code.
     */
    const val OPERATION_ID: String =
        "42c4f8d4d1b1f78c4265fc5cc5697d717611ae2ed385ab32abf8e533991f470e"

    /**
     * ${'$'} is a Kotlin template that yields a literal dollar sign, so GraphQL variables such as
     * $sessionId stay as text and are not read as Kotlin templates. The string also defines every
     * fragment it reaches, directly or through other fragments: RedirectEventView pulls in
     * EventView, and FieldUnion pulls in ten field fragments. A fragment spread with no definition
     * in this string would make the document invalid.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionAtEventLevelQuery(${'$'}sessionId: ID!, ${'$'}eventId: ID!) { session: Core_session(sessionId: ${'$'}sessionId, eventId: ${'$'}eventId) { __typename hideAttendees isRatable contents { views { __typename ...RedirectEventView } } withEvent(eventId: ${'$'}eventId) { __typename ...SessionDetailsEventLevelFragment } ...SessionBasicInfo } linkedPlanningsAtEventLevel: Core_listPlanningsLinkedToPlanning(planningId: ${'$'}sessionId, eventId: ${'$'}eventId) { nodes { __typename ...SessionBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount } speakers: Core_listSpeakersByPlanning(planningId: ${'$'}sessionId, eventId: ${'$'}eventId) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } event: Core_event(_id: ${'$'}eventId) { contents { views { __typename ...MapsEventView } } slug } }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl group { id } isHidden }  fragment SessionDetailsEventLevelFragment on Core_PlanningWithEvent { __typename title beginsAt endsAt bookmark { isBookmarked canBookmark } evaluation { grade comment } userSpeaker { id } summary visibleToTheGuest exhibitorList { __typename ...BasicEventExhibitorInfo } fields { __typename ...SimpleFieldUnion } roundtable { __typename ...RoundtableComponent } totalAttendees documents { __typename ...Document } similarPlannings { __typename ...SessionBasicInfoWithEvent } attendees { totalCount pageInfo { __typename ...PageInfoBis } nodes { __typename ...BasicEventPersonInfo } } ...UserAgendaConflict }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment SimpleFieldUnion on Core_FieldUnion { __typename ...FieldUnion }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...MultipleTextField ...MediaField ...TreeField ...SelectField ...MultipleSelectField }  fragment NumberField on Core_NumberField { value { __typename ...NumberFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment NumberFieldValue on Core_NumberFieldValue { id number }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment DateField on Core_DateField { value { __typename ...DateFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment DateFieldValue on Core_DateFieldValue { id date }  fragment UrlField on Core_UrlField { value { __typename ...UrlFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment UrlFieldValue on Core_UrlFieldValue { id url }  fragment TextField on Core_TextField { value { __typename ...TextFieldValue } definition { __typename ...TextFieldDefinition } }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextField on Core_LongTextField { value { __typename ...LongTextFieldValue } definition { __typename ...LongTextFieldDefinition } }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment MultipleTextField on Core_MultipleTextField { values { __typename ...TextFieldValue } definition { __typename ...MultipleTextFieldDefinition } }  fragment MultipleTextFieldDefinition on Core_MultipleTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters maxChoices }  fragment MediaField on Core_MediaField { value { __typename ...MediaFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment MediaFieldValue on Core_MediaFieldValue { id url mimeType fileName }  fragment TreeField on Core_TreeField { values { __typename ...TreeFieldValue } definition { __typename ...BaseFieldDefinition maxChoices } }  fragment TreeFieldValue on Core_TreeFieldValue { id path { value text } }  fragment SelectField on Core_SelectField { value { __typename ...SelectFieldValue } definition { __typename ...SelectFieldDefinition } }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment MultipleSelectField on Core_MultipleSelectField { values { __typename ...SelectFieldValue } definition { __typename ...MultipleSelectFieldDefinition } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment RoundtableComponent on Core_RoundtableComponent { __typename }  fragment Document on Core_Document { id name url description type }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment UserAgendaConflict on Core_PlanningWithEvent { __typename userAgendaConflicts { __typename } }  fragment MapsEventView on Core_EventMapsView { id name color iconUrl backgroundImageUrl isHidden viewMode mapsProvider { __typename ...MapsProvider } positioningProviders { __typename ...PositionProvidersConfig } }  fragment QuadaRixMapsProvider on Core_EventMapsProviderQuadaRix { mapsApiKey mapsVenueId mapOrientationInDegrees mapZoomLevels { mapDefaultZoomLevel mapMaximumZoomLevel mapMinimumZoomLevel } }  fragment LanneLioMapsProvider on Core_EventMapsProviderLanneLio { expoKey }  fragment InvisualMapsProvider on Core_EventMapsProviderInvisual { mapsUrl }  fragment MapsProvider on Core_EventMapsProviderUnion { __typename ...QuadaRixMapsProvider ...LanneLioMapsProvider ...InvisualMapsProvider }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }"

    /**
     * Matches the name written after "query" at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SessionAtEventLevelQuery"
  }
}
