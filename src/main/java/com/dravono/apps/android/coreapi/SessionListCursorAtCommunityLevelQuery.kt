/*
 * Defines a GraphQL query that loads one planning list view by id and reads its display mode plus
 * a single-item page of its plannings, with paging info and a total count. The constructor
 * properties are the query variables, and serializeVariables hands this object to the variables
 * adapter to write them. document(), id() and name() return the companion constants. Response
 * parsing goes through the response adapter into the nested Data, Data1, FirstCursor, Node and
 * PageInfo classes, whose shape follows the selections in OPERATION_DOCUMENT.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.SessionListCursorAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionListCursorAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
import com.dravono.apps.android.coreapi.selections.SessionListCursorAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import com.dravono.apps.android.coreapi.type.Query
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * Only viewId is required, matching $viewId: ID! in the query text. The other four default to
 * v0.a_2.b. search and filters go to Core_eventPlanningListView, while aggregationIds and timezone
 * go to its plannings field as aggregationsIds and timezone.
 */
class SessionListCursorAtCommunityLevelQuery(
  val viewId: String,
  val search: v0<String?> = v0.a_2.b,
  val filters: v0<List<Core_EventPlanningListViewFilterInput>?> = v0.a_2.b,
  val aggregationIds: v0<List<String>?> = v0.a_2.b,
  val timezone: v0<String?> = v0.a_2.b
) : y0_2<SessionListCursorAtCommunityLevelQuery.Data> {
  /**
   * Parsing is delegated to SessionListCursorAtCommunityLevelQuery_ResponseAdapter.Data, wrapped
   * by b_2.d with the arguments shown.
   */
  override fun adapter(): a_2<Data> = b_2.d(SessionListCursorAtCommunityLevelQuery_ResponseAdapter.Data, false, 1, null)

  /**
   * Returns the getter-built text, so it holds the operation and every fragment it spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id() = OPERATION_ID

  override fun name() = OPERATION_NAME

  /**
   * Builds the root field named "data" of Query.type, with its sub-selections taken from
   * SessionListCursorAtCommunityLevelQuerySelections.__root.
   */
  override fun rootField() = t_2.a_2("data", Query.type).e(SessionListCursorAtCommunityLevelQuerySelections.__root).c()

  /**
   * Passes this so the variables adapter reads all five properties, and forwards withDefaultValues
   * unchanged.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) { SessionListCursorAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues) }

  /**
   * Holds the view selected under the alias data.
   */
  data class Data(
    val data: Data1
  ) : y0_2.a_2

  /**
   * firstCursor is the alias given to plannings in the query, so the property name must stay in
   * step with that alias.
   */
  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val firstCursor: FirstCursor
  )

  /**
   * The query asks for cursor { first: 1 }, so nodes holds at most the first planning. totalCount
   * covers every match.
   */
  data class FirstCursor(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Carries the node's __typename and the fields of the SessionBasicInfoWithCommunity fragment,
   * which in turn spreads SessionBasicInfo and BasicExhibitorInfo.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithCommunity: SessionBasicInfoWithCommunity
  )

  /**
   * pageInfoBis holds startCursor, endCursor, hasNextPage and hasPreviousPage from the PageInfoBis
   * fragment.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    /**
     * Returned by id() for this operation.
     */
    const val OPERATION_ID: String = "43dd81bb660965d4733f1cb9933970941b3844d6ecf3262bc74e28fa5a834892"

    const val OPERATION_NAME: String = "SessionListCursorAtCommunityLevelQuery"

    /**
     * Variable names here must match those the variables adapter writes. The fragment definitions
     * appended after the operation are the ones its spreads reference.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SessionListCursorAtCommunityLevelQuery(${'$'}viewId: ID!, ${'$'}search: String, ${'$'}filters: [Core_EventPlanningListViewFilterInput!]," +
        " ${'$'}aggregationIds: [ID!], ${'$'}timezone: String) { data: Core_eventPlanningListView(viewId: ${'$'}viewId, search: ${'$'}search," +
        " filters: ${'$'}filters) { displayMode firstCursor: plannings(cursor: { first: 1 } , aggregationsIds: ${'$'}aggregationIds," +
        " timezone: ${'$'}timezone) { nodes { __typename ...SessionBasicInfoWithCommunity } pageInfo { __typename ...PageInfoBis } totalCount }" +
        " } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename" +
        " ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo" +
        " { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl:" +
        " url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion }" +
        " }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion }" +
        " }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion }" +
        " }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date" +
        " } ... on Core_AggregationTextValue { text } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category" +
        " } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees" +
        " remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent" +
        " } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment" +
        " BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name" +
        " } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment SessionBasicInfoWithCommunity" +
        " on Core_Planning { __typename ...SessionBasicInfo title community { id } bookmark { isBookmarked canBookmark } evaluation {" +
        " grade comment } exhibitorList { __typename ...BasicExhibitorInfo } beginsAt(format: ISO8601) endsAt(format: ISO8601) }" +
        "  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"
  }
}
