/*
 * Describes a GraphQL query that fetches the plannings of one event, with an optional filter list
 * and an optional `after` cursor. Each planning is returned with its session details via the
 * SessionBasicInfoWithEvent fragment. Variables go out through PlanningsQuery_VariablesAdapter.
 * The response is parsed by PlanningsQuery_ResponseAdapter.Data into nested Data, Plannings and
 * Node objects. The operation's id, name and text come from the companion constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.PlanningsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PlanningsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
import com.dravono.apps.android.coreapi.selections.PlanningsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * eventId is the only required argument. It fills `$eventId: ID!`, which feeds both the
 * Core_plannings call and every `withEvent(eventId:)` selection in the fragments, so one value
 * scopes the whole response.
 */
data class PlanningsQuery(
  val filterList: v0<List<Core_PlanningFilterInput>> = v0.a_2.b,
  val eventId: String,
  val after: v0<String> = v0.a_2.b,
) : y0_2<PlanningsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // Passes withDefaultValues through unchanged, so the variables adapter decides whether unset
    // optional arguments are written.
    PlanningsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Builds the reader that turns the response body into Data.
   */
  override fun adapter(): a_2<Data> = b_2.d(PlanningsQuery_ResponseAdapter.Data, false, 1, null)

  /**
   * Anchors parsing at a root field called "data" of the Query type, using the generated selection
   * tree in PlanningsQuerySelections.__root.
   */
  override fun rootField(): t_2 = t_2.a_2(
    "data",
    Query.Companion.type
  ).e(PlanningsQuerySelections.__root).c()

  /**
   * Nullable because the document selects Core_plannings under the alias plannings, and it can
   * come back null.
   */
  data class Data(
    val plannings: Plannings?,
  ) : y0_2.a_2

  /**
   * Both the list and each entry can be null, so callers must handle a missing list as well as
   * null elements.
   */
  data class Plannings(
    val nodes: List<Node?>?,
  )

  /**
   * Pairs the concrete __typename with the fields spread from SessionBasicInfoWithEvent, matching
   * `nodes { __typename ...SessionBasicInfoWithEvent }`.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: SessionBasicInfoWithEvent,
  )

  companion object {
    const val OPERATION_ID: String =
        "1bbef00b67ca3a1d3661715ca39008435ce53993e5756a585cd3bdbe338635dc"

    const val OPERATION_NAME: String = "PlanningsQuery"

    /**
     * `${'$'}` emits a literal dollar sign in each variable name. The text includes every fragment
     * reached from SessionBasicInfoWithEvent, and it caps firstSpeakers at 6 entries.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PlanningsQuery(${'$'}filterList: [Core_PlanningFilterInput!], ${'$'}eventId: ID!, ${'$'}after: String) { plannings: Core_plannings(filterList: ${'$'}filterList, _eventId: ${'$'}eventId, after: ${'$'}after) { nodes { __typename ...SessionBasicInfoWithEvent } } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }"
  }
}
