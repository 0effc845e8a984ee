/*
 * Describes one GraphQL query that fetches, for a single event, a page of sessions read from
 * Core_plannings, with optional filters and an `after` cursor. The constructor values become the
 * query variables through the variables adapter. The server reply is read into Data, then
 * Sessions, then its nodes and pageInfo, through the response adapter and the selections given by
 * rootField. document(), name() and id() all return constants from the companion object, so every
 * instance reports the same operation and only the variables differ.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MyVideosAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyVideosAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
import com.dravono.apps.android.coreapi.selections.MyVideosAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "PropertyName")
/**
 * eventId has no default because the document declares $eventId as non-null ID!. filterList and
 * after share one default and match the nullable $filterList and $after variables.
 */
data class MyVideosAtEventLevelQuery(
  val filterList: v0<List<Core_PlanningFilterInput>?> = v0.a_2.b,
  val eventId: String,
  val after: v0<String?> = v0.a_2.b
) : y0_2<MyVideosAtEventLevelQuery.Data> {

  /**
   * These three overrides return fixed strings, so changing the query text means editing the
   * companion constants rather than these methods.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ): Unit {
    // Passing `this` lets the adapter read all three constructor properties. withDefaultValues is
    // forwarded unchanged.
    MyVideosAtEventLevelQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues)
  }

  // Response adapter for Data, built with the library's default options (mask 1).
  override fun adapter(): a_2<Data> =
      b_2.d(MyVideosAtEventLevelQuery_ResponseAdapter.Data, false, 1, null)

  /**
   * The root field is named "data" and typed as Query, and it takes its selections from the
   * generated selections object. Those selections must list the same fields as OPERATION_DOCUMENT,
   * or parsing will not match the reply.
   */
  override fun rootField(): t_2 = t_2.a_2(
    "data",
    Query.type
  ).e(MyVideosAtEventLevelQuerySelections.__root).c()

  /**
   * The property is named sessions because the document aliases Core_plannings as `sessions`. It
   * is nullable, so a reply without it still parses.
   */
  data class Data(
    val sessions: Sessions?
  ) : y0_2.a_2

  /**
   * Both fields may be null. When the list is present, its elements are non-null Node values.
   */
  data class Sessions(
    val nodes: List<Node>?,
    val pageInfo: PageInfo?
  )

  /**
   * The fragment uses $eventId inside withEvent, so the same eventId that selects the sessions
   * also picks their per-event details, such as bookmarks and evaluation.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: SessionBasicInfoWithEvent
  )

  /**
   * The fragment type is written with its full package name because this nested PageInfo class
   * would otherwise shadow it.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "4b8ef5f18c8bb2a962079cbd7b63f18590a6670c48d5ecc2928c810f42b3facf"

    /**
     * Must equal the operation name written after `query` in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MyVideosAtEventLevelQuery"

    // Minified GraphQL document sent to the server.
    val OPERATION_DOCUMENT: String
      get() = "query MyVideosAtEventLevelQuery(\$filterList: [Core_PlanningFilterInput!], \$eventId: ID!, \$after: String) { sessions: Core_plannings(filterList: \$filterList, _eventId: \$eventId, after: \$after) { nodes { __typename ...SessionBasicInfoWithEvent } pageInfo { __typename ...PageInfo } } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: \$eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }"
  }
}
