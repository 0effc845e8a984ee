/*
 * Defines a GraphQL query that pages through the events suggested for one community. The
 * constructor holds the community id and an optional cursor, which the generated variables adapter
 * writes. adapter() reads the reply into Data, walking communities -> nodes -> suggestedEvents ->
 * event nodes with paging data. A following page is fetched by sending a new query instance with
 * another cursor.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SuggestedEventsListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SuggestedEventsListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.SuggestedEventsListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * communityId is required. cursor defaults to v0.a_2, and copy(cursor = ...) keeps communityId
 * while changing the page.
 */
data class SuggestedEventsListQuery(
  val communityId: String,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2
) : y0_2<SuggestedEventsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SuggestedEventsListQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SuggestedEventsListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SuggestedEventsListQuery_ResponseAdapter.Data, false)

  /**
   * communities maps Core_communities filtered by ids: [$communityId], so the filter names only
   * this one id.
   */
  data class Data(
    val communities: Communities
  ) : y0_2.a_2

  data class Communities(
    val nodes: List<Node>
  )

  /**
   * suggestedEvents is nullable for each community node and must be checked before its nodes are
   * read.
   */
  data class Node(
    val suggestedEvents: SuggestedEvents?
  )

  /**
   * nodes holds the events of this page, and pageInfo holds the cursors and the next and previous
   * page flags.
   */
  data class SuggestedEvents(
    val nodes: List<Node1>,
    val pageInfo: PageInfo
  )

  data class Node1(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo
  )

  /**
   * Inside this class, PageInfo means this nested type. Its pageInfoBis carries startCursor,
   * endCursor, hasNextPage and hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "c2e3eecb3f77ba896979f12ae4aab8499d55243730bffefd48ebd069c76996c5"

    val OPERATION_DOCUMENT: String
      get() = "query SuggestedEventsListQuery(${'$'}communityId: ID!, ${'$'}cursor: Core_CursorPaginationInput) { communities: Core_communities(filter: {ids: [${'$'}communityId]}) { nodes { suggestedEvents(cursor: ${'$'}cursor) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } } } }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }"

    const val OPERATION_NAME: String = "SuggestedEventsListQuery"
  }
}
