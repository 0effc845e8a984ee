/*
 * Defines a GraphQL query that fetches one page of a community's sessions, selected by a planning
 * filter and an optional cursor. The constructor properties are the query variables:
 * serializeVariables writes them through the variables adapter, and adapter() parses the response
 * into the nested Data, Community, Sessions, Node and PageInfo classes. document() returns the
 * full query text, followed by every fragment it spreads. id() and name() return fixed constants.
 */
package com.dravono.apps.android.coreapi

import json.JsonWriter
import com.dravono.apps.android.coreapi.adapter.MyVideosAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyVideosAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
import com.dravono.apps.android.coreapi.selections.MyVideosAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CommunityPlanningFilterInput
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import graphql.types.GraphQLInputs
import graphql.types.Operation
import graphqlapi.objectAdapter

/**
 * When after is left as Absent, the cursor variable is not set. The document declares $after as a
 * nullable String, so the query is still valid without it.
 */
data class MyVideosAtCommunityLevelQuery(
  val filter: Core_CommunityPlanningFilterInput,
  val communityId: String,
  val after: GraphQLInputs<String> = GraphQLInputs.Absent
) : Operation<MyVideosAtCommunityLevelQuery.Data> {
  /**
   * community is nullable because the query's Core_community field has no non-null marker in the
   * selection. A missing community therefore yields null rather than a parse failure.
   */
  data class Data(
    val community: Community?
  ) : Operation.Data

  data class Community(
    val sessions: Sessions
  )

  /**
   * totalCount comes from the server and can differ from nodes.size, since nodes holds only the
   * current page.
   */
  data class Sessions(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Each node keeps the raw __typename next to the SessionBasicInfoWithCommunity fragment data,
   * which matches the "__typename ...SessionBasicInfoWithCommunity" selection in the document.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithCommunity: SessionBasicInfoWithCommunity
  )

  /**
   * The PageInfoBis fragment supplies startCursor, endCursor, hasNextPage and hasPreviousPage. An
   * endCursor from one page can be passed as after to request the page that follows.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  /**
   * The response adapter's Data object is wrapped by objectAdapter() so that it reads the whole
   * "data" object.
   */
  override fun adapter(): Adapter<Data> = MyVideosAtCommunityLevelQuery_ResponseAdapter.Data.objectAdapter()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root selection named "data" on the Query type. Its child selections come from the
   * generated selections tree.
   */
  override fun rootField(): FieldSelection = FieldSelection.Builder(
    "data",
    Query.type).selections(MyVideosAtCommunityLevelQuerySelections.__root).build()

  /**
   * Passes this instance to the variables adapter, which reads filter, communityId and after from
   * it. withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit = MyVideosAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  companion object {
    const val OPERATION_ID: String = "191182409f102ad3263101f6a71cfd64ef7f3cf94fc0a2d5cdf8161f98251f59"

    const val OPERATION_NAME: String = "MyVideosAtCommunityLevelQuery"

    // The getter rebuilds this string on every access, and the "\$" escapes keep the GraphQL
    // variable names literal. Each fragment spread in the query, including nested spreads such as
    // Category and Aggregation, has its definition in the text.
    val OPERATION_DOCUMENT: String
      get() = "query MyVideosAtCommunityLevelQuery(\$filter: Core_CommunityPlanningFilterInput!, \$communityId: ID!, \$after: String) { community: Core_community(id: \$communityId) { sessions: plannings(cursor: { after: \$after } , filter: \$filter) { nodes { __typename ...SessionBasicInfoWithCommunity } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment SessionBasicInfoWithCommunity on Core_Planning { __typename ...SessionBasicInfo title community { id } bookmark { isBookmarked canBookmark } evaluation { grade comment } exhibitorList { __typename ...BasicExhibitorInfo } beginsAt(format: ISO8601) endsAt(format: ISO8601) }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"
  }
}
