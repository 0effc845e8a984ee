/*
 * Defines one GraphQL query that fetches sessions linked to a given session within a given event,
 * with the three constructor properties as its variables. The companion holds the operation id,
 * name and full query text, which id(), name() and document() return unchanged. Writing variables
 * and parsing responses are handed to separate generated adapter objects. rootField builds the
 * selection tree from a generated selections object under a "data" field of Query type. A parsed
 * response becomes Data holding Sessions, whose nodes and page info keep their __typename beside
 * fragment-typed data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionLinkedSessionsAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionLinkedSessionsAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
import com.dravono.apps.android.coreapi.selections.SessionLinkedSessionsAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

data class SessionLinkedSessionsAtEventLevelQuery(
  val sessionId: String,
  val cursor: v0<Core_CursorPaginationInput> = v0.a_2,
  val eventId: String
) : y0_2<SessionLinkedSessionsAtEventLevelQuery.Data> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 {
    return t_2.a_2("data", Query.type).e(SessionLinkedSessionsAtEventLevelQuerySelections.__root).c()
  }

  /**
   * Passes this whole instance to the adapter, so all three properties are available to it, and
   * forwards withDefaultValues untouched.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
    SessionLinkedSessionsAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Response parsing lives entirely in the generated Data adapter; these data classes only hold
   * the result.
   */
  override fun adapter(): a_2<Data> = SessionLinkedSessionsAtEventLevelQuery_ResponseAdapter.Data.d()

  data class Data(
    val sessions: Sessions
  ) : y0_2.a_2

  /**
   * Filled from the aliased field sessions: Core_listPlanningsLinkedToPlanning, where sessionId is
   * sent as planningId.
   */
  data class Sessions(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Session details arrive through the SessionBasicInfoWithEvent fragment rather than as direct
   * fields.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: SessionBasicInfoWithEvent
  )

  /**
   * The PageInfoBis fragment supplies startCursor, endCursor, hasNextPage and hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String = "d9ec7a79ec356adc65e589189933daa0a4bfecc712a68f18e371af03404efd89"

    const val OPERATION_NAME: String = "SessionLinkedSessionsAtEventLevel"

    /**
     * The one eventId variable feeds both the top-level list and each nested withEvent selection,
     * so session and exhibitor event data match the listed event. Every fragment that
     * SessionBasicInfoWithEvent and PageInfoBis reach, directly or through other fragments, is
     * defined after the operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionLinkedSessionsAtEventLevel(${'$'}sessionId: ID!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: ID!) { sessions: Core_listPlanningsLinkedToPlanning(cursor: ${'$'}cursor, planningId: ${'$'}sessionId, eventId: ${'$'}eventId) { nodes { __typename ...SessionBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"
  }
}
