/*
 * Defines a paginated GraphQL query that lists the plannings linked to one planning, passing the
 * given sessionId as the planningId argument. An instance holds the query variables, and
 * serializeVariables hands them to the generated variables adapter. adapter() supplies the
 * response adapter, which parses the reply into Data, then Sessions, then a list of Node plus one
 * PageInfo. The operation text, its name and its hash id are fixed constants in the companion
 * object.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionLinkedSessionsAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionLinkedSessionsAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
import com.dravono.apps.android.coreapi.selections.SessionLinkedSessionsAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * sessionId is sent as planningId, and cursor is sent as the cursor argument, so a later page is
 * requested by building a new instance with a different cursor.
 */
data class SessionLinkedSessionsAtCommunityLevelQuery(
  val sessionId: String,
  val cursor: v0<Core_CursorPaginationInput> = v0.a_2
) : y0_2<SessionLinkedSessionsAtCommunityLevelQuery.Data> {
  /**
   * query SessionLinkedSessionsAtCommunityLevel($sessionId: ID!, $cursor:
   * Core_CursorPaginationInput){ sessions : Core_listPlanningsLinkedToPlanning(cursor:$cursor,
   * planningId:$sessionId){ nodes{ __typename ...SessionBasicInfoWithCommunity } pageInfo{ __typename ...PageInfoBis }
   * totalCount } }
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must stay equal to the operation name written inside OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed OPERATION_ID constant, which is not recomputed from OPERATION_DOCUMENT, so
   * editing the document text leaves this id unchanged.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the generated response adapter whose output type is Data, the shape that the
   * selections below describe.
   */
  override fun adapter(): a_2<Data> = SessionLinkedSessionsAtCommunityLevelQuery_ResponseAdapter.Data.d()

  /**
   * Builds the root field named "data" of the Query type, with the generated root selections
   * attached; those selections have to mirror the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): t_2 =
      t_2.a_2("data", Query.type)
          .e(SessionLinkedSessionsAtCommunityLevelQuerySelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // All variable writing is delegated, and withDefaultValues is passed through unchanged.
    SessionLinkedSessionsAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The field is named sessions because the document aliases Core_listPlanningsLinkedToPlanning to
   * that name.
   */
  data class Data(
    val sessions: Sessions
  ) : y0_2.a_2

  /**
   * Holds one page of results; totalCount comes from the server and can exceed nodes.size when
   * more pages exist.
   */
  data class Sessions(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Keeps the concrete __typename next to the parsed SessionBasicInfoWithCommunity fragment data.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithCommunity: SessionBasicInfoWithCommunity
  )

  /**
   * The PageInfoBis fragment carries startCursor, endCursor, hasNextPage and hasPreviousPage,
   * which are needed to request neighbouring pages.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "99874165ade5be30ba380b2838b63f1e73e4ccdedfb43110c6db73df0b41c2fe"

    /**
     * Matches the name that follows the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SessionLinkedSessionsAtCommunityLevel"

    /**
     * The getter returns the same literal on every call. It includes every fragment the query
     * reaches through nesting: SessionBasicInfoWithCommunity pulls in SessionBasicInfo and
     * BasicExhibitorInfo, and those pull in Category, Aggregation and the video component
     * fragments. The dollar signs are escaped so that Kotlin does not treat them as string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SessionLinkedSessionsAtCommunityLevel(\$sessionId: ID!, \$cursor: Core_CursorPaginationInput) { sessions: Core_listPlanningsLinkedToPlanning(cursor: \$cursor, planningId: \$sessionId) { nodes { __typename ...SessionBasicInfoWithCommunity } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment SessionBasicInfoWithCommunity on Core_Planning { __typename ...SessionBasicInfo title community { id } bookmark { isBookmarked canBookmark } evaluation { grade comment } exhibitorList { __typename ...BasicExhibitorInfo } beginsAt(format: ISO8601) endsAt(format: ISO8601) }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"
  }
}
