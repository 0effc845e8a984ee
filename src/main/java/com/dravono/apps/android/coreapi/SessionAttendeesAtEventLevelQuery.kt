/*
 * Defines a GraphQL query that fetches one page of attendees for a program within an event. The
 * reply is parsed into Data, then Attendees, a node list and page info. The variables adapter
 * writes programId, eventId and the optional cursor; the response adapter fills the classes. Id,
 * text and name are fixed companion constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionAttendeesAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionAttendeesAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.SessionAttendeesAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * programId and eventId are required, matching their ID! declarations. cursor defaults to v0.a_2
 * and maps to the optional $cursor, so the first page can be requested without one.
 */
data class SessionAttendeesAtEventLevelQuery(
  val programId: String,
  val eventId: String,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2
) : y0_2<SessionAttendeesAtEventLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionAttendeesAtEventLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // All three constructor values reach the request only through this delegation to the variables
    // adapter.
    SessionAttendeesAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SessionAttendeesAtEventLevelQuery_ResponseAdapter.Data, false)

  /**
   * attendees is the alias for Core_attendees and is non-null in this class.
   */
  data class Data(
    val attendees: Attendees
  ) : y0_2.a_2

  /**
   * One page of attendees. For example, totalCount 120 can arrive with a nodes list far shorter
   * than that. The pageInfo cursors give the position needed to ask for the next page.
   */
  data class Attendees(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Each attendee is parsed into the BasicEventPersonInfo fragment.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "ae889f662306601811640eebe60b994039c7e169f3e1e5f0fa3573319b4d1c63"

    /**
     * programId, eventId and cursor are all passed to Core_attendees. The four fragment
     * definitions match the fragments spread in the selection.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionAttendeesAtEventLevelQuery(${'$'}programId: ID!, ${'$'}eventId: ID!, ${'$'}cursor: Core_CursorPaginationInput) { attendees: Core_attendees(programId: ${'$'}programId, eventId: ${'$'}eventId, cursor: ${'$'}cursor) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "SessionAttendeesAtEventLevelQuery"
  }
}
