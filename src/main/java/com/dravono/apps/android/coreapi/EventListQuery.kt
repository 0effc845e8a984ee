/*
 * Describes a GraphQL query that lists one community's events a page at a time, sorted on
 * BEGINS_AT. EventListQuery_VariablesAdapter writes the four constructor values as variables. The
 * wrapped EventListQuery_ResponseAdapter reads the response into nested classes that mirror the
 * document: Data, then Communities, then Node, then Events, which holds Node1 entries and a
 * PageInfo. id, document and name return the companion constants, and rootField starts from
 * Query.type.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.EventListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * communityId fills the only entry of ids in the document's communities filter, so it must be
 * non-null as the ID! declaration requires. filter, cursor and order default to v0.a_2 and
 * correspond to the nullable variables $filter, $cursor and $order. The document gives $order the
 * default ASC, which sets the direction of the BEGINS_AT sort.
 */
data class EventListQuery(
  val communityId: String,
  val filter: v0<Core_EventsFilterInput?> = v0.a_2,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2,
  val order: v0<Core_SortOrderEnum?> = v0.a_2
) : y0_2<EventListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventListQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(EventListQuery_ResponseAdapter.Data, false)

  data class Data(
    val communities: Communities
  ) : y0_2.a_2

  data class Communities(
    val nodes: List<Node>
  )

  /**
   * Each community node holds one Events page, so the event entries sit at
   * data.communities.nodes[i].events.nodes.
   */
  data class Node(
    val events: Events
  )

  data class Events(
    val nodes: List<Node1>,
    val pageInfo: PageInfo
  )

  /**
   * This class is called Node1 because Node is already used at the community level. Each entry
   * pairs __typename with the EventBasicInfo fragment.
   */
  data class Node1(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo
  )

  /**
   * Wraps the PageInfoBis fragment, which holds startCursor, endCursor, hasNextPage and
   * hasPreviousPage for paging through the cursor variable. This nested class, not the imported
   * fragment.PageInfo, is the type that Events.pageInfo refers to inside EventListQuery.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "c75ea0959a55a9121289d4c3e28c5d88bce4fc442234c47b2d99772cac8b4536"

    val OPERATION_DOCUMENT: String
      get() = "query EventListQuery(${'$'}communityId: ID!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_EventsFilterInput, ${'$'}order: Core_SortOrderEnum = ASC) { communities: Core_communities(filter: {ids: [${'$'}communityId]}) { nodes { events( cursor: ${'$'}cursor filter: ${'$'}filter sort: [{field: BEGINS_AT, order: ${'$'}order}] ) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } } } }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }"

    const val OPERATION_NAME: String = "EventListQuery"
  }
}
