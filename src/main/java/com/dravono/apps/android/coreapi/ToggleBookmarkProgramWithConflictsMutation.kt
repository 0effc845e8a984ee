/*
 * Sends the same Core_bookmarkPlanning mutation as ToggleBookmarkProgramMutation, but asks for
 * agenda-conflict data under withEvent instead of an evaluation and session-with-event details.
 * Planning keeps bookmark state and the SessionBasicInfo fragment. WithEvent, requested only when
 * eventIdExists is true, adds totalAttendees, a reduced bookmark and the UserAgendaConflict
 * fragment. serializeVariables forwards the three variables via this instance, and adapter() and
 * rootField() describe how the reply is parsed.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProgramWithConflictsMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProgramWithConflictsMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProgramWithConflictsMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

data class ToggleBookmarkProgramWithConflictsMutation(
  val sessionId: String,
  val eventId: String,
  val eventIdExists: Boolean
) : p0_2<ToggleBookmarkProgramWithConflictsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(ToggleBookmarkProgramWithConflictsMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ToggleBookmarkProgramWithConflictsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ToggleBookmarkProgramWithConflictsMutation_ResponseAdapter.Data, false)

  data class Data(
    val planning: Planning
  ) : p0_2.a_2

  data class Planning(
    val __typename: String,
    val bookmark: Bookmark?,
    val withEvent: WithEvent?,
    val sessionBasicInfo: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
  )

  /**
   * totalAttendees here is selected directly on withEvent and is separate from the totalAttendees
   * inside the SessionBasicInfo fragment on Planning. This type is nullable on Planning because
   * eventIdExists = false omits it.
   */
  data class WithEvent(
    val __typename: String,
    val totalAttendees: Int,
    val bookmark: Bookmark1?,
    val userAgendaConflict: com.dravono.apps.android.coreapi.fragment.UserAgendaConflict
  )

  data class Bookmark(
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?
  )

  /**
   * This is a separate class from Bookmark because this bookmark selection asks only for
   * isBookmarked, while Planning's bookmark also asks for canBookmark.
   */
  data class Bookmark1(
    val isBookmarked: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "c78c87ce1f574b0e9be179474a78ff6ca3b22d34d0ecda12dd53dc1288589329"

    /**
     * UserAgendaConflict selects only the __typename of each userAgendaConflicts entry, so the
     * reply carries the number and types of conflicts but no conflict details. Each spread needs
     * its fragment defined in this string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkProgramWithConflictsMutation(${'$'}sessionId: ID!, ${'$'}eventId: ID!, ${'$'}eventIdExists: Boolean!) { planning: Core_bookmarkPlanning( id: ${'$'}sessionId eventId: ${'$'}eventId ) { __typename bookmark { isBookmarked canBookmark } withEvent @include(if: ${'$'}eventIdExists) { __typename totalAttendees bookmark { isBookmarked } ...UserAgendaConflict } ...SessionBasicInfo } }  fragment UserAgendaConflict on Core_PlanningWithEvent { __typename userAgendaConflicts { __typename } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }"

    const val OPERATION_NAME: String = "ToggleBookmarkProgramWithConflictsMutation"
  }
}
