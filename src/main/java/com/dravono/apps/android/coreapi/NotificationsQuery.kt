package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.NotificationsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

data class NotificationsQuery(
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2
) : y0_2<NotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(NotificationsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    NotificationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(NotificationsQuery_ResponseAdapter.Data, false)

  data class Data(
    val activities: Activities,
    val activityUnseenCount: ActivityUnseenCount,
    val connectionRequests: ConnectionRequests,
    val connectionRequestUnseenCount: ConnectionRequestUnseenCount,
    val meetingRequests: MeetingRequests,
    val meetingRequestsUnseenCount: MeetingRequestsUnseenCount
  ) : y0_2.a_2

  data class Activities(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  data class Node(
    val __typename: String,
    val activity: com.dravono.apps.android.coreapi.fragment.Activity?
  )

  data class ActivityUnseenCount(
    val totalCount: Int
  )

  data class ConnectionRequests(
    val totalCount: Int,
    val nodes: List<Node1>
  )

  data class Node1(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?
  )

  data class ConnectionRequestUnseenCount(
    val totalCount: Int
  )

  data class MeetingRequests(
    val totalCount: Int,
    val nodes: List<Node2>
  )

  data class Node2(
    val __typename: String,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?
  )

  data class MeetingRequestsUnseenCount(
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "3aaa7a9e7e04eef0fbd60eda66dae35db73e828854ee6506b71a18b90173dc9a"

    val OPERATION_DOCUMENT: String
      get() = "query NotificationsQuery(${'$'}cursor: Core_CursorPaginationInput) { activities: Core_activities(cursor: ${'$'}cursor) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...Activity } } activityUnseenCount: Core_activityUnseenCount { totalCount } connectionRequests: Core_connectionRequests { totalCount nodes { __typename ...ConnectionRequest } } connectionRequestUnseenCount: Core_connectionRequestUnseenCount { totalCount } meetingRequests: Core_meetingRequests { totalCount nodes { __typename ...MeetingRequest } } meetingRequestsUnseenCount: Core_meetingRequestsUnseenCount { totalCount } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment Activity on Activity { __typename }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename ...BaseRequest }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "NotificationsQuery"
  }
}
