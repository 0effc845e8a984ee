/*
 * Describes a GraphQL query that fetches one page of the speakers for a session within an event.
 * The companion object holds the query text, name and id, which document(), name() and id()
 * return. adapter() and rootField() give the response parsing and the selection tree for the
 * "data" field, and serializeVariables hands sessionId, cursor and eventId to the generated
 * variables adapter. A parsed response is a Data holding Speakers, whose nodes and pageInfo wrap
 * fragment data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionSpeakersAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionSpeakersAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.SessionSpeakersAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantExplicitType", "CanBeVal", "CascadeIf", "RemoveExplicitTypeArguments", "ClassName")
data class SessionSpeakersAtEventLevelQuery(
  val sessionId: String,
  val cursor: v0<Core_CursorPaginationInput> = v0.a_2,
  val eventId: String
) : y0_2<SessionSpeakersAtEventLevelQuery.Data> {
  /**
   * Parsed response root; the speakers field matches the alias the query text gives to
   * Core_listSpeakersByPlanning.
   */
  data class Data(
    val speakers: Speakers
  ) : y0_2.a_2

  /**
   * One page of results; totalCount is taken as-is from the server field of that name.
   */
  data class Speakers(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Keeps __typename next to the BasicEventPersonInfo fragment fields, because the query asks for
   * both.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )

  /**
   * pageInfoBis carries startCursor, endCursor, hasNextPage and hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    /**
     * ${'$'} writes a literal dollar sign for each GraphQL variable. sessionId is sent as
     * planningId. UserInfo and Aggregation are included because BasicEventPersonInfo spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionSpeakersAtEventLevelQuery(${'$'}sessionId: ID!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: ID!) { speakers: Core_listSpeakersByPlanning(planningId: ${'$'}sessionId, cursor: ${'$'}cursor, eventId: ${'$'}eventId) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_ID: String = "26d135c677ea2b8b2baf37f9f0d6714647ad1cf438373d6ab8ede6311c5bee0e"

    const val OPERATION_NAME: String = "SessionSpeakersAtEventLevelQuery"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): a_2<Data> = b_2.d(SessionSpeakersAtEventLevelQuery_ResponseAdapter.Data, false)

  /**
   * Builds the "data" field of type Query with the generated root selections.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type).e(SessionSpeakersAtEventLevelQuerySelections.__root).c()

  /**
   * withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ): Unit = SessionSpeakersAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)
}
