/*
 * Defines a GraphQL query that reads a session list through a view id, with optional search,
 * cursor, filters, date range, aggregation ids and timezone. The reply holds the display mode, one
 * page of sessions and an optional recommended list. The variables adapter writes the constructor
 * values and the response adapter builds Data, then Data1, Sessions and Recommended. Id, text and
 * name are fixed companion constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionListAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionListAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.SessionListAtCommunityLevelQuerySelections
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
 * Only viewId is required. Every other value defaults to v0.a_2, matching a GraphQL variable
 * declared without "!". Nullability follows the declarations: filters is
 * [Core_EventPlanningListViewFilterInput!], so the list may be null but its elements may not.
 * aggregationIds follows the same rule as [ID!].
 */
data class SessionListAtCommunityLevelQuery(
  val viewId: String,
  val search: v0<String?> = v0.a_2,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2,
  val filters: v0<List<Core_EventPlanningListViewFilterInput>?> = v0.a_2,
  val range: v0<Core_DateRangeInput?> = v0.a_2,
  val aggregationIds: v0<List<String>?> = v0.a_2,
  val timezone: v0<String?> = v0.a_2
) : y0_2<SessionListAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is "data" on the Query type, with selections from
   * SessionListAtCommunityLevelQuerySelections.__root.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionListAtCommunityLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // All seven constructor values reach the request only through the variables adapter;
    // withDefaultValues is forwarded.
    SessionListAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SessionListAtCommunityLevelQuery_ResponseAdapter.Data, false)

  /**
   * The query aliases Core_data as data, so the parsed reply nests as Data.data of type Data1.
   */
  data class Data(
    val data: Data1
  ) : y0_2.a_2

  /**
   * displayMode and sessions are non-null. recommended is nullable, so a view may return sessions
   * with no recommendations at all.
   */
  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val sessions: Sessions,
    val recommended: Recommended?
  )

  /**
   * Each listed session is parsed into SessionBasicInfoWithCommunity. That fragment adds title,
   * community id, bookmark, evaluation, exhibitors and ISO8601 times to SessionBasicInfo.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithCommunity: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
  )

  /**
   * Same fragment as Node. It is a separate class because it belongs to the recommended list, not
   * the paged sessions.
   */
  data class Node1(
    val __typename: String,
    val sessionBasicInfoWithCommunity: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
  )

  /**
   * The nested PageInfo takes precedence over the imported fragment.PageInfo inside this class.
   * That is why its property names the PageInfoBis fragment by its full path.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  /**
   * Recommended sessions come without totalCount or pageInfo, so this list is not paged the way
   * sessions is.
   */
  data class Recommended(
    val nodes: List<Node1>
  )

  /**
   * The property order follows the selection order in the document: nodes, totalCount, pageInfo.
   * totalCount can exceed nodes.size when pageInfo reports further pages.
   */
  data class Sessions(
    val nodes: List<Node>,
    val totalCount: Int,
    val pageInfo: PageInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "3f01765922f0a17083816ce7af69cc3060626431c2bf40230488b67816de1277"

    /**
     * The arguments to Core_data are separated by spaces, not commas; GraphQL treats commas as
     * optional. firstSpeakers(size: 6) in SessionBasicInfo asks for at most six speakers per
     * session.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionListAtCommunityLevelQuery(${'$'}viewId: ID!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}range: Core_DateRangeInput, ${'$'}aggregationIds: [ID!], ${'$'}timezone: String) { data: Core_data( viewId: ${'$'}viewId search: ${'$'}search cursor: ${'$'}cursor filters: ${'$'}filters range: ${'$'}range aggregationIds: ${'$'}aggregationIds timezone: ${'$'}timezone ) { displayMode sessions { nodes { __typename ...SessionBasicInfoWithCommunity } totalCount pageInfo { __typename ...PageInfoBis } } recommended { nodes { __typename ...SessionBasicInfoWithCommunity } } } }  fragment SessionBasicInfoWithCommunity on Core_Planning { __typename ...SessionBasicInfo title community { id } bookmark { isBookmarked canBookmark } evaluation { grade comment } exhibitorList { __typename ...BasicExhibitorInfo } beginsAt(format: ISO8601) endsAt(format: ISO8601) }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SessionListAtCommunityLevelQuery"
  }
}
