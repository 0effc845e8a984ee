/*
 * Defines one GraphQL query that loads an event's planning list view: advertisements, a page of
 * sessions with paging data, and optional recommendations. The constructor holds the variables,
 * and the companion holds the operation text, name and id. serializeVariables passes this object
 * to the generated variables adapter, and adapter() reads the server reply into Data, whose nested
 * classes mirror the selection set. rootField() takes its tree from the generated selections, not
 * from OPERATION_DOCUMENT, so the document text, the selections and these classes must change
 * together.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionListAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionListAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.SessionListAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * The properties follow the order of the variables declared in OPERATION_DOCUMENT. viewId and
 * eventId are plain Strings because the document declares them ID!, and every other variable is
 * nullable there, so it is wrapped in v0 with the default v0.a_2. As a data class, two queries
 * with equal variables are equal. copy(cursor = ...) builds the request for another page and keeps
 * the view, filters and range the same.
 */
data class SessionListAtEventLevelQuery(
  val viewId: String,
  val search: v0<String?> = v0.a_2,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2,
  val filters: v0<List<Core_EventPlanningListViewFilterInput>?> = v0.a_2,
  val range: v0<Core_DateRangeInput?> = v0.a_2,
  val aggregationIds: v0<List<String>?> = v0.a_2,
  val timezone: v0<String?> = v0.a_2,
  val eventId: String
) : y0_2<SessionListAtEventLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed by Query.type. Its children come from
   * SessionListAtEventLevelQuerySelections.__root, so editing the document string alone does not
   * change this tree.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionListAtEventLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes the whole query object, so the adapter reads each property itself. withDefaultValues
    // is forwarded unchanged.
    SessionListAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the generated response adapter for Data through b_2.d with the flag false. Data values
   * are read from the reply through this adapter.
   */
  override fun adapter(): a_2<Data> = b_2.d(SessionListAtEventLevelQuery_ResponseAdapter.Data, false)

  /**
   * One item of advertisements. It holds __typename plus the EventAdvertisementFragment data,
   * which the document spreads over a union of three advertisement types.
   */
  data class Advertisement(
    val __typename: String,
    val eventAdvertisementFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
  )

  /**
   * The top-level result. Its single property maps the aliased root field data: Core_data.
   */
  data class Data(
    val data: Data1
  ) : y0_2.a_2

  /**
   * The body of Core_data. displayMode, advertisements and sessions are non-null, while
   * recommended is nullable and must be checked before use.
   */
  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val advertisements: List<Advertisement>,
    val sessions: Sessions,
    val recommended: Recommended?
  )

  /**
   * An item of sessions.nodes. Node1 below has the same shape but is a separate class because it
   * comes from recommended.nodes. Both carry SessionBasicInfoWithEvent, whose withEvent part is
   * scoped by eventId.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
  )

  data class Node1(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
  )

  /**
   * Inside this query class the name PageInfo means this nested type. Its pageInfoBis holds
   * startCursor, endCursor, hasNextPage and hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  data class Recommended(
    val nodes: List<Node1>
  )

  /**
   * totalCount is read from the server separately from nodes, so it need not equal nodes.size.
   * Paging relies on pageInfo and a new cursor rather than on counting nodes.
   */
  data class Sessions(
    val nodes: List<Node>,
    val totalCount: Int,
    val pageInfo: PageInfo
  )

  companion object {
    /**
     * Returned by id(). It is kept as a fixed constant, apart from the document text.
     */
    const val OPERATION_ID: String =
        "d99cdfa9166d0e4ab609e10cd4035fcd427332abc6979dd6375fd3bbf7f44735"

    /**
     * This is a getter, so the string is rebuilt on every access. Each ${'$'} emits a literal
     * dollar sign, so ${'$'}viewId reaches the server as $viewId instead of being read as Kotlin
     * interpolation. The text declares eight variables and defines every fragment it spreads,
     * including nested ones such as Aggregation and EmbeddedVideoUnion, because GraphQL needs a
     * definition for each spread name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionListAtEventLevelQuery(${'$'}viewId: ID!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}range: Core_DateRangeInput, ${'$'}aggregationIds: [ID!], ${'$'}timezone: String, ${'$'}eventId: ID!) { data: Core_data( viewId: ${'$'}viewId search: ${'$'}search cursor: ${'$'}cursor filters: ${'$'}filters range: ${'$'}range aggregationIds: ${'$'}aggregationIds timezone: ${'$'}timezone eventId: ${'$'}eventId ) { displayMode advertisements { __typename ...EventAdvertisementFragment } sessions { nodes { __typename ...SessionBasicInfoWithEvent } totalCount pageInfo { __typename ...PageInfoBis } } recommended { nodes { __typename ...SessionBasicInfoWithEvent } } } }  fragment EventAdvertisementFragment on Core_AdvertisementUnion { __typename ...EventAdvertisementWithExhibitorFragment ...EventAdvertisementWithRedirectUrlFragment ...EventAdvertisementWithRedirectUrlNoneFragment }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment EventAdvertisementWithExhibitorFragment on Core_ExhibitorAdvertisement { id mobileImageUrl exhibitor { id: _id } }  fragment EventAdvertisementWithRedirectUrlFragment on Core_RedirectUrlAdvertisement { id mobileImageUrl redirectUrl }  fragment EventAdvertisementWithRedirectUrlNoneFragment on Core_RedirectNoneAdvertisement { id mobileImageUrl }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }"

    /**
     * Returned by name(). It matches the name written after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SessionListAtEventLevelQuery"
  }
}
