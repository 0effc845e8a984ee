/*
 * Describes one GraphQL query that reads an event planning list view together with the plannings
 * connection requested with cursor first: 1. Each planning is expanded through the
 * SessionBasicInfoWithEvent fragment, and page cursors through PageInfoBis. The constructor holds
 * the query variables, and serializeVariables hands them to the generated variables adapter.
 * adapter() and rootField() supply the response adapter and the selection tree that read the reply
 * into Data. Data, Data1, FirstCursor, Node and PageInfo follow the aliased field shape of
 * OPERATION_DOCUMENT, so a field renamed in one place must be renamed in the other.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionListCursorAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionListCursorAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
import com.dravono.apps.android.coreapi.selections.SessionListCursorAtEventLevelQuerySelections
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
 * viewId and eventId map to the non-null ID! variables and have no default. Because eventId
 * follows the defaulted parameters, a caller that skips search, filters, aggregationIds or
 * timezone must pass eventId by name, for example SessionListCursorAtEventLevelQuery(viewId = v,
 * eventId = e).
 */
data class SessionListCursorAtEventLevelQuery(
  val viewId: String,
  val search: v0<String> = v0.a_2.b,
  val filters: v0<List<Core_EventPlanningListViewFilterInput>?> = v0.a_2.b,
  val aggregationIds: v0<List<String>> = v0.a_2.b,
  val timezone: v0<String> = v0.a_2.b,
  val eventId: String,
) : y0_2<SessionListCursorAtEventLevelQuery.Data> {
  /**
   * Returns the full query text with every fragment appended, not just the top-level selection.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is forwarded unchanged, so the generated adapter decides how unset
    // optional variables are written.
    SessionListCursorAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Reads the reply through the generated Data response adapter, producing Data, whose single
   * field is the aliased data root.
   */
  override fun adapter(): a_2<Data> = b_2.d(SessionListCursorAtEventLevelQuery_ResponseAdapter.Data, false)

  /**
   * The root field name "data" matches the alias on Core_eventPlanningListView in
   * OPERATION_DOCUMENT, and its subfields come from the generated __root selection list.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionListCursorAtEventLevelQuerySelections.__root).c()

  data class Data(
    /**
     * fields on Query
     */
    val data: Data1,
  ) : y0_2.a_2

  /**
   * displayMode comes straight from the view, while firstCursor holds the connection that the
   * document aliases from plannings.
   */
  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val firstCursor: FirstCursor,
  )

  /**
   * totalCount is not the size of nodes.
   */
  data class FirstCursor(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  /**
   * Keeps __typename beside the fragment data because the document selects __typename
   * ...PageInfoBis on pageInfo.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  /**
   * One planning, whose fields come from SessionBasicInfoWithEvent. That fragment also reads
   * withEvent(eventId: $eventId), so eventId shapes the bookmark, evaluation and exhibitor data of
   * every node.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: SessionBasicInfoWithEvent,
  )

  companion object {
    const val OPERATION_ID: String =
        "16ff8044c0d32dcce50d7e74f1a415f146344486a2be5a4dfd7b6440f7f23cd1"

    /**
     * Each ${'$'} emits a literal dollar sign so the GraphQL variable names are not parsed as
     * Kotlin string templates. viewId, search and filters go to the view, aggregationIds and
     * timezone go to plannings, and eventId reaches only the withEvent selections inside
     * fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionListCursorAtEventLevelQuery(${'$'}viewId: ID!, ${'$'}search: String, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}aggregationIds: [ID!], ${'$'}timezone: String, ${'$'}eventId: ID!) { data: Core_eventPlanningListView(viewId: ${'$'}viewId, search: ${'$'}search, filters: ${'$'}filters) { displayMode firstCursor: plannings(cursor: { first: 1 } , aggregationsIds: ${'$'}aggregationIds, timezone: ${'$'}timezone) { nodes { __typename ...SessionBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    /**
     * Returned by name(); it equals the operation name written after query at the start of
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SessionListCursorAtEventLevelQuery"
  }
}
