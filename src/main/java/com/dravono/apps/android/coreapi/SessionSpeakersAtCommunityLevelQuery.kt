/*
 * Defines a GraphQL query that fetches one page of speakers for a session, along with the typed
 * result classes it decodes into. A generated variables adapter writes sessionId and cursor. A
 * generated response adapter reads the JSON into Data, and rootField attaches the generated
 * selections to Query. The id, document and name methods return the companion constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.apollographql.apollo.api.Adapter
import com.dravono.apps.android.coreapi.adapter.SessionSpeakersAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionSpeakersAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.SessionSpeakersAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * sessionId is sent as the planningId argument, which the document declares as ID!, so it is
 * required.
 */
data class SessionSpeakersAtCommunityLevelQuery(
  val sessionId: String,
  // Absent unless a pagination cursor is given
  val cursor: v0<Core_CursorPaginationInput> = v0.a_2,
) : y0_2<SessionSpeakersAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Each node carries the BasicEventPersonInfo fragment fields of one Core_EventPerson, and
   * __typename keeps the type the server reported.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  /**
   * The speakers alias stands for Core_listSpeakersByPlanning. nodes is one page, and pageInfo
   * holds the cursors for requesting another page through cursor.
   */
  data class Speakers(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  data class Data(
    val speakers: Speakers,
  ) : y0_2.a_2

  override fun adapter(): Adapter<Data> = SessionSpeakersAtCommunityLevelQuery_ResponseAdapter.Data.d()

  /**
   * Builds the root "data" field of type Query from the generated selection tree, which the
   * response adapter follows.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type).e(SessionSpeakersAtCommunityLevelQuerySelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the adapter can read sessionId and cursor, and passes withDefaultValues
    // through unchanged.
    SessionSpeakersAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  companion object {
    const val OPERATION_ID: String = "5baaa2098696cdcfeec338cb991ae9aa779722a23b6b35889c74e3ed092fb5b3"

    /**
     * A getter rather than a const, so the string is returned on each access. It holds the
     * operation and every fragment it spreads, including the nested UserInfo and Aggregation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionSpeakersAtCommunityLevelQuery(\$sessionId: ID!, \$cursor: Core_CursorPaginationInput) { speakers: Core_listSpeakersByPlanning(planningId: \$sessionId, cursor: \$cursor) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "SessionSpeakersAtCommunityLevelQuery"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
