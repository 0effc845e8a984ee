/*
 * Defines a GraphQL query that reads one page of profiles from a community, filtered by a required
 * filter and optionally positioned by a cursor. The reply is parsed into Data, then Community,
 * Profiles and its nodes. The constructor values are written by the variables adapter, and the
 * response adapter fills the nested classes. Id, text and name come from fixed companion
 * constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionAttendeesAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionAttendeesAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.SessionAttendeesAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CommunityProfilesFilterInput
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * filter has no default and comes after the defaulted cursor. A positional call must therefore
 * pass all three values; callers can skip cursor only by naming filter. cursor is optional,
 * matching the $cursor declaration, which has no "!".
 */
data class SessionAttendeesAtCommunityLevelQuery(
  val communityId: String,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2,
  val filter: Core_CommunityProfilesFilterInput
) : y0_2<SessionAttendeesAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionAttendeesAtCommunityLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // The variables adapter reads communityId, cursor and filter from this instance;
    // withDefaultValues is passed through as given.
    SessionAttendeesAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SessionAttendeesAtCommunityLevelQuery_ResponseAdapter.Data, false)

  /**
   * community is nullable, so an unknown or unreadable community id can come back as null data
   * rather than a parse failure.
   */
  data class Data(
    val community: Community?
  ) : y0_2.a_2

  /**
   * profiles is nullable too, so callers must check both levels before reading nodes.
   */
  data class Community(
    val profiles: Profiles?
  )

  /**
   * One page of profiles. totalCount counts the whole filtered set, so it can be larger than
   * nodes.size when pageInfo says more pages follow.
   */
  data class Profiles(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Each profile is parsed into BasicEventPersonInfo, even though it is read at community level.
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
        "f7232c3ea77b2e02c5105c9de3f4fff43b8cfab75ea9c35e892e800478fae181"

    /**
     * The query text sends $cursor and $filter to profiles and not to Core_community. Its four
     * fragments are the only ones this query uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SessionAttendeesAtCommunityLevelQuery(${'$'}communityId: ID!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_CommunityProfilesFilterInput!) { community: Core_community(id: ${'$'}communityId) { profiles(cursor: ${'$'}cursor, filter: ${'$'}filter) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "SessionAttendeesAtCommunityLevelQuery"
  }
}
