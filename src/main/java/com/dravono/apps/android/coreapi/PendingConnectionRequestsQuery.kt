/*
 * Models the GraphQL query for the pending connection requests of one event, keyed by a single
 * required eventId. id(), document() and name() return the companion constants,
 * serializeVariables() delegates to the variables adapter with this instance, and adapter() builds
 * the parser that produces Data. Each returned node carries two fragment payloads side by side,
 * the person's basic details and the request details, both read from the same node object.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.PendingConnectionRequestsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PendingConnectionRequestsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.PendingConnectionRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * eventId maps to the required ID! variable, so there is no default and it must be supplied.
 */
data class PendingConnectionRequestsQuery(
  val eventId: String
) : y0_2<PendingConnectionRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(PendingConnectionRequestsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    PendingConnectionRequestsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(PendingConnectionRequestsQuery_ResponseAdapter.Data, false)

  data class Data(
    val connectionRequests: ConnectionRequests
  ) : y0_2.a_2

  data class ConnectionRequests(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Both fragments are spread on the same node in the document, so one node yields a
   * BasicEventPersonInfo and a ConnectionRequestInfo together; __typename holds the node's
   * concrete GraphQL type name.
   */
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
    val connectionRequestInfo: com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo
  )

  /**
   * Carries the start and end cursors and the next and previous flags through the PageInfoBis
   * fragment, with __typename requested alongside it as the document shows.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "7680e5c382e4f4daea2815a9cc9504d55ad76d9292c77759191020b0063c7625"

    /**
     * ${'$'} places a literal dollar sign in the Kotlin string so $eventId reaches the server as a
     * GraphQL variable; the ConnectRequest fragment asks for sentAt in ISO8601 format on both the
     * received and the sent request type.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PendingConnectionRequestsQuery(${'$'}eventId: ID!) { connectionRequests: Core_connectionRequests(eventId: ${'$'}eventId) { nodes { __typename ...BasicEventPersonInfo ...ConnectionRequestInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment ConnectionRequestInfo on ConnectionRequestInfo { userInfo { pendingRequests { __typename ...ConnectRequest } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ConnectRequest on Core_Request { __typename ... on Core_ConnectionRequestReceived { sentAt(format: ISO8601) } ... on Core_ConnectionRequestSent { sentAt(format: ISO8601) } }"

    const val OPERATION_NAME: String = "PendingConnectionRequestsQuery"
  }
}
