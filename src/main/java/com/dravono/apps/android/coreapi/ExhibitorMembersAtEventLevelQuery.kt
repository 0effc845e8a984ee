/*
 * Fetches one page of an exhibitor's team members for one event and maps the reply to Data, then
 * TeamMembers, holding person nodes plus cursor info and a total count. Construction fixes
 * eventId, exhibitorId, limit and an optional after cursor. The instance hands out its companion
 * constants, the root selection, a delegated variable writer and the response adapter.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExhibitorMembersAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorMembersAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.ExhibitorMembersAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * Same parameter layout as the community-level query, with eventId in place of communityId. after
 * is wrapped in v0 with a default of v0.a_2 because the document declares it as a nullable String.
 */
data class ExhibitorMembersAtEventLevelQuery(
  val eventId: String,
  val exhibitorId: String,
  val limit: Int,
  val after: v0<String?> = v0.a_2
) : y0_2<ExhibitorMembersAtEventLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExhibitorMembersAtEventLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ExhibitorMembersAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ExhibitorMembersAtEventLevelQuery_ResponseAdapter.Data, false)

  /**
   * teamMembers is non-null here and is itself the page. nodes, pageInfo and totalCount sit
   * directly under it, with no profiles level in between.
   */
  data class Data(
    val teamMembers: TeamMembers
  ) : y0_2.a_2

  data class TeamMembers(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
  )

  /**
   * Inside this class PageInfo names this nested wrapper, not the imported fragment.PageInfo. The
   * type it wraps is PageInfoBis, referenced by its full name.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "456b5bd0aab0528fd4f1569ba07e75c4291fbd1812fa5bb343be9143a5e2825e"

    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorMembersAtEventLevelQuery(${'$'}eventId: ID!, ${'$'}exhibitorId: ID!, ${'$'}limit: Int!, ${'$'}after: String) { teamMembers: Core_teamMembers( eventId: ${'$'}eventId exhibitorId: ${'$'}exhibitorId limit: ${'$'}limit after: ${'$'}after ) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "ExhibitorMembersAtEventLevelQuery"
  }
}
