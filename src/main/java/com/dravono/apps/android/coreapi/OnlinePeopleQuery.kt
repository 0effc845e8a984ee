/*
 * Describes one GraphQL query that fetches a page of online people for a view. The constructor
 * holds the two variables, and id(), document() and name() return the companion constants.
 * serializeVariables() passes this instance to the generated variables adapter, and adapter()
 * builds the parser that turns the response into the nested Data classes. The Data tree mirrors
 * the selection set in OPERATION_DOCUMENT field for field, so a change to one must be matched in
 * the other and in the selections and adapter objects.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.OnlinePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * viewId matches the required ID! variable. cursor is a plain nullable value matching the $cursor
 * variable, which is declared without !, and it is passed as-is rather than wrapped like the
 * optional variables of other queries here.
 */
data class OnlinePeopleQuery(
  val viewId: String,
  val cursor: Core_CursorPaginationInput?
) : y0_2<OnlinePeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(OnlinePeopleQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    OnlinePeopleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(OnlinePeopleQuery_ResponseAdapter.Data, false)

  data class Data(
    val list: List
  ) : y0_2.a_2

  /**
   * This class takes the alias name List, so inside OnlinePeopleQuery a bare List means this type;
   * that is why OnlinePeople.nodes spells out kotlin.collections.List.
   */
  data class List(
    val onlinePeople: OnlinePeople
  )

  /**
   * Node elements of nodes are nullable, so consumers must skip or handle null entries.
   */
  data class OnlinePeople(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: kotlin.collections.List<Node?>
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "e22ae9fc1c849faca3c7385526f80d1870509d4553beb05c29ed62d4836ffbda"

    val OPERATION_DOCUMENT: String
      get() = "query OnlinePeopleQuery(${'$'}viewId: ID!, ${'$'}cursor: Core_CursorPaginationInput) { list: Core_list(viewId: ${'$'}viewId, cursor: ${'$'}cursor) { onlinePeople { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicEventPersonInfo } } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "OnlinePeopleQuery"
  }
}
