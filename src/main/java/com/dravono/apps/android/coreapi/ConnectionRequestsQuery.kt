/*
 * Describes one GraphQL query that fetches a page of pending connection requests together with a
 * count of unseen connection requests, in a single round trip. The query object carries only the
 * optional cursor. serializeVariables hands that cursor to the generated variables adapter.
 * adapter() parses the response JSON into the nested Data classes through the response adapter.
 * rootField() exposes the field selection tree built from the generated selections.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.ConnectionRequestsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ConnectionRequestsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.selections.ConnectionRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import graphql.types.GraphQLQuery
import graphql.types.Input
import json.JsonWriter2

/**
 * cursor defaults to Input.Absent, and the document declares $cursor as nullable, so the query is
 * valid without a cursor.
 */
data class ConnectionRequestsQuery(
  val cursor: Input<Core_CursorPaginationInput> = Input.Absent
) : GraphQLQuery<ConnectionRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      Adapters.obj(ConnectionRequestsQuery_ResponseAdapter.Data)

  override fun rootField(): FieldSelection = FieldSelection.Builder("data", Query.type)
      .selections(ConnectionRequestsQuerySelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this query object and the withDefaultValues flag through unchanged, so the adapter
    // decides how an absent cursor is written.
    ConnectionRequestsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Both fields alias the same Core_requests field with different filters. connectionRequests
   * keeps PENDING connection requests. unseenCount keeps connection requests with isSeen false,
   * whatever their status, and selects only totalCount.
   */
  data class Data(
    val connectionRequests: ConnectionRequests,
    val unseenCount: UnseenCount
  ) : GraphQLQuery.Data

  data class ConnectionRequests(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>
  )

  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?
  )

  /**
   * connectionRequest is null when the node's __typename is not Core_ConnectionRequestReceived,
   * because the ConnectionRequest fragment applies only to that type.
   */
  data class Node(
    val __typename: String,
    val connectionRequest: ConnectionRequest?
  )

  data class UnseenCount(
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "eba7d485d1fcdf21a83408b7f76675050a83d8d99925b8e5ba1f4ab102cacab6"

    /**
     * The text includes every fragment that ConnectionRequest reaches through BaseRequest,
     * BasicEventPersonInfo, UserInfo and Aggregation. The escaped \$ yields a literal $ for the
     * variable references.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ConnectionRequestsQuery(\$cursor: Core_CursorPaginationInput) { connectionRequests: Core_requests(cursor: \$cursor, filters: [{ shouldRequestStatusIn: [PENDING] shouldRequestTypeIn: [CONNECTION_REQUEST] } ]) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } totalCount nodes { __typename ...ConnectionRequest } } unseenCount: Core_requests(filters: [{ shouldRequestTypeIn: [CONNECTION_REQUEST] isSeen: false } ]) { totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }"

    const val OPERATION_NAME: String = "ConnectionRequestsQuery"
  }
}
