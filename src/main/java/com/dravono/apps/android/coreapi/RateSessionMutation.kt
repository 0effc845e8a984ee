/*
 * Describes one GraphQL mutation that rates a session and returns the rated session. The
 * constructor holds the four variables, and the companion holds the fixed id, document text and
 * name that the overrides return. serializeVariables passes this instance to
 * RateSessionMutation_VariablesAdapter. adapter() builds on
 * RateSessionMutation_ResponseAdapter.Data, so a reply is read into the nested Data and Session
 * classes. Those classes mirror the selection set: the aliased session field, its __typename and
 * the SessionBasicInfoWithEvent fragment.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.RateSessionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RateSessionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RateSessionMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2
import graphql.types.v0

/**
 * grade goes out as a non-null GraphQL Int, and comment is the only optional variable. comment
 * defaults to v0.a_2, so callers may leave it out; the document allows that because $comment is
 * declared String without !. eventId is required, both by the rating field and by the withEvent
 * selections inside the fragments.
 */
data class RateSessionMutation(
  val sessionId: String,
  val grade: Int,
  val comment: v0<String?> = v0.a_2,
  val eventId: String
) : p0_2<RateSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Combines the root response name "data", the Mutation type and the root selections from
   * RateSessionMutationSelections.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(RateSessionMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes the whole instance, so the adapter can read sessionId, grade, comment and eventId
    // from the constructor properties. withDefaultValues is forwarded unchanged.
    RateSessionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter object is handed to b_2.d together with false.
   */
  override fun adapter(): a_2<Data> = b_2.d(RateSessionMutation_ResponseAdapter.Data, false)

  /**
   * The property name follows the alias session in the document, not the server field name
   * Core_ratePlanning, because in GraphQL the alias sets the key in the reply.
   */
  data class Data(
    val session: Session
  ) : p0_2.a_2

  /**
   * __typename is selected next to the fragment spread. All of the fragment's fields arrive
   * together in sessionBasicInfoWithEvent.
   */
  data class Session(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
  )

  companion object {
    const val OPERATION_ID: String =
        "c340231b2234b7a83b8f4ad4dec42401b02d26615e32c41993951e8e2fb3bcec"

    /**
     * Declared as a getter, so the text is built on every access. Each ${'$'} inserts a literal
     * dollar sign, because a bare $ inside a Kotlin string would start a template.
     * SessionBasicInfoWithEvent and BasicEventExhibitorInfo also use $eventId, so removing that
     * variable from the header would leave those fragments with an undefined variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RateSessionMutation(${'$'}sessionId: ID!, ${'$'}grade: Int!, ${'$'}comment: String, ${'$'}eventId: ID!) { session: Core_ratePlanning( _id: ${'$'}sessionId grade: ${'$'}grade comment: ${'$'}comment eventId: ${'$'}eventId ) { __typename ...SessionBasicInfoWithEvent } }  fragment SessionBasicInfoWithEvent on Core_Planning { __typename ...SessionBasicInfo withEvent(eventId: ${'$'}eventId) { __typename ...SessionWithEvent evaluation { comment grade } } }  fragment SessionBasicInfo on Core_Planning { id categories { __typename ...Category } place type firstSpeakers(size: 6) { firstName lastName organization } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees remainingSeats bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment SessionWithEvent on Core_PlanningWithEvent { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } }  fragment Category on Core_LabelString { color name }  fragment PreRecordedComponent on Core_PreRecordedComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { id availableAt availableUntil stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { id availableAt availableUntil video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }"

    /**
     * Matches the operation name written in the document header.
     */
    const val OPERATION_NAME: String = "RateSessionMutation"
  }
}
