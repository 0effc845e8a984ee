/*
 * Builds a GraphQL query that reads one event's planning list view: sessions beginning from a
 * start time, plus the view's advertisements. viewId, start and eventId are sent through the
 * variables adapter. The reply is parsed into Data, then Root, then Sessions, with Node wrapping
 * SessionBasicInfoWithEvent and Advertisement wrapping EventAdvertisementFragment. Event-specific
 * session details, such as title, times, bookmark and exhibitors, sit under a withEvent block
 * keyed by eventId.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.LiveSessionsAtEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.LiveSessionsAtEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.LiveSessionsAtEventQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2
import java.time.ZonedDateTime

/**
 * All three variables are required. eventId is never passed to Core_eventPlanningListView. It
 * reaches the server only through the withEvent(eventId:) selections in SessionBasicInfoWithEvent
 * and BasicEventExhibitorInfo.
 */
data class LiveSessionsAtEventQuery(
  val viewId: String,
  val start: ZonedDateTime,
  val eventId: String
) : y0_2<LiveSessionsAtEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(LiveSessionsAtEventQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    LiveSessionsAtEventQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(LiveSessionsAtEventQuery_ResponseAdapter.Data, false)

  data class Data(
    val root: Root
  ) : y0_2.a_2

  /**
   * Filled from Core_eventPlanningListView under the root alias. sessions is the plannings field
   * under its own alias, so the property names differ from the server's field names.
   */
  data class Root(
    val sessions: Sessions,
    val advertisements: List<Advertisement>
  )

  data class Sessions(
    val nodes: List<Node>
  )

  /**
   * SessionBasicInfoWithEvent keeps the shared SessionBasicInfo fields at session level. Title,
   * times, bookmark and exhibitors are nested under withEvent for the given eventId, with
   * evaluation selected beside them.
   */
  data class Node(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
  )

  data class Advertisement(
    val __typename: String,
    val eventAdvertisementFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "a4e205977ca115162ac88b47f08241aae125dc5bc4c692943307531ee10d5868"

    /**
     * plannings is called with fixed literals, cursor {first: 100} and range {start: $start}.
     * start is therefore the only part of that call the caller controls; the first value changes
     * only by editing this text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LiveSessionsAtEventQuery(${'$'}viewId: ID!, ${'$'}start: Core_DateTime!, ${'$'}eventId: ID!) { root: Core_eventPlanningListView(viewId: ${'$'}viewId) { sessions: plannings(cursor: {first: 100}, range: {start: ${'$'}start}) { nodes { __typename ...SessionBasicInfoWithEvent } } advertisements { __typename ...EventAdvertisementFragment } } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment EventAdvertisementFragment on Core_AdvertisementUnion { __typename ...EventAdvertisementWithExhibitorFragment ...EventAdvertisementWithRedirectUrlFragment ...EventAdvertisementWithRedirectUrlNoneFragment }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment EventAdvertisementWithExhibitorFragment on Core_ExhibitorAdvertisement { id mobileImageUrl exhibitor { id: _id } }  fragment EventAdvertisementWithRedirectUrlFragment on Core_RedirectUrlAdvertisement { id mobileImageUrl redirectUrl }  fragment EventAdvertisementWithRedirectUrlNoneFragment on Core_RedirectNoneAdvertisement { id mobileImageUrl }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }"

    const val OPERATION_NAME: String = "LiveSessionsAtEventQuery"
  }
}
