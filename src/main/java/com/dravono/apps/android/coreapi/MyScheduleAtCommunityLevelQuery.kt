/*
 * Defines a cursor-paged GraphQL query that, for one community, fetches a page of plannings with
 * their total count, page information and session details for each node. The community ID and a
 * cursor input object are the two required variables, written by the variables adapter. The
 * response adapter parses the reply into Data, Response, Plannings, PageInfo and Node, and the
 * fixed ID, document and name come from the companion object.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MyScheduleAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyScheduleAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyScheduleAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.y0_2
import graphql.types.t_2
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * cursor is a non-null Core_CursorPaginationInput because the document declares $cursor with !.
 * Asking for another page means building a new instance, and as a data class it is unequal to the
 * old one whenever the cursor differs.
 */
data class MyScheduleAtCommunityLevelQuery(
  val communityId: String,
  val cursor: Core_CursorPaginationInput
) : y0_2<MyScheduleAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(MyScheduleAtCommunityLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    MyScheduleAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(MyScheduleAtCommunityLevelQuery_ResponseAdapter.Data, false)

  /**
   * response is nullable: a null Core_response leaves no plannings at all, while a non-null one
   * always carries Plannings.
   */
  data class Data(
    val response: Response?
  ) : y0_2.a_2

  data class Response(
    val plannings: Plannings
  )

  /**
   * All three values come from one plannings selection. pageInfo is read through the PageInfoBis
   * fragment, which selects startCursor, endCursor, hasNextPage and hasPreviousPage.
   */
  data class Plannings(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  /**
   * Each node pairs __typename with the SessionBasicInfoWithCommunity fragment. That fragment
   * spreads SessionBasicInfo and adds title, community id, bookmark, evaluation, the exhibitor
   * list, and begin and end times in ISO8601.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithCommunity: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
  )

  companion object {
    const val OPERATION_ID: String =
        "2e179ffdc46fc04928d52a5031ed98d5b4b6df7dcc7149135f1453c0c9044c21"

    /**
     * Aggregation appears once in the string even though both BasicExhibitorInfo and
     * SessionBasicInfo spread it. firstSpeakers is fixed at size 6 in the text rather than passed
     * as a variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyScheduleAtCommunityLevelQuery(${'$'}communityId: ID!, ${'$'}cursor: Core_CursorPaginationInput!) { response: Core_response(communityId: ${'$'}communityId, cursor: ${'$'}cursor) { plannings { totalCount pageInfo { __typename ...PageInfoBis } nodes { __typename ...SessionBasicInfoWithCommunity } } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment SessionBasicInfoWithCommunity on Core_Planning { __typename ...SessionBasicInfo title community { id } bookmark { isBookmarked canBookmark } evaluation { grade comment } exhibitorList { __typename ...BasicExhibitorInfo } beginsAt(format: ISO8601) endsAt(format: ISO8601) }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment Category on Core_LabelString { color name }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }"

    const val OPERATION_NAME: String = "MyScheduleAtCommunityLevelQuery"
  }
}
