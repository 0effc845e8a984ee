/*
 * Requests an exhibitor's sessions for one event, optionally limited to certain formats, and turns
 * the reply into a page of session nodes with cursor data. The constructor carries two required
 * IDs and three optional variables. id(), document() and name() return companion constants,
 * serializeVariables passes everything to ExhibitorProgramQuery_VariablesAdapter, and adapter()
 * reads the result through the matching response adapter. Each node wraps the
 * SessionBasicInfoWithEvent fragment, whose withEvent selection uses the same eventId.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExhibitorProgramQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProgramQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.ExhibitorProgramQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * The nullable document variables (limit: Int, after: String, formats: [Core_PlanningFormatEnum!])
 * become v0-wrapped parameters defaulting to v0.a_2, while the ID! variables stay plain Strings.
 * Because eventId comes after the defaulted parameters, a call that skips them must name it, e.g.
 * ExhibitorProgramQuery(exhibitorId = x, eventId = y). formats allows a null list but not null
 * elements, matching the document's list type.
 */
data class ExhibitorProgramQuery(
  val exhibitorId: String,
  val limit: v0<Int?> = v0.a_2,
  val after: v0<String?> = v0.a_2,
  val formats: v0<List<Core_PlanningFormatEnum>?> = v0.a_2,
  val eventId: String
) : y0_2<ExhibitorProgramQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExhibitorProgramQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ExhibitorProgramQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ExhibitorProgramQuery_ResponseAdapter.Data, false)

  /**
   * plannings may be null, and under it both nodes and pageInfo are nullable, with nodes also
   * allowing null entries. Reading sessions therefore means handling a null list and skipping null
   * items.
   */
  data class Data(
    val plannings: Plannings?
  ) : y0_2.a_2

  data class Plannings(
    val nodes: List<Node?>?,
    val pageInfo: PageInfo?
  )

  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
  )

  /**
   * Unlike the member queries, pageInfo here wraps the PageInfo fragment on Core_PageInfoType. It
   * offers totalEdges and nextCursor instead of startCursor and endCursor.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "de3930e8b2e7f85aebbb34453a265c4d79d04845bc94afe445f61df8125c06ec"

    /**
     * All five variables go to Core_plannings. $eventId is used again by withEvent(eventId:)
     * inside SessionBasicInfoWithEvent and BasicEventExhibitorInfo.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorProgramQuery(${'$'}exhibitorId: ID!, ${'$'}limit: Int, ${'$'}after: String, ${'$'}formats: [Core_PlanningFormatEnum!], ${'$'}eventId: ID!) { plannings: Core_plannings( exhibitorId: ${'$'}exhibitorId limit: ${'$'}limit after: ${'$'}after formats: ${'$'}formats eventId: ${'$'}eventId ) { nodes { __typename ...SessionBasicInfoWithEvent } pageInfo { __typename ...PageInfo } } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }"

    const val OPERATION_NAME: String = "ExhibitorProgramQuery"
  }
}
