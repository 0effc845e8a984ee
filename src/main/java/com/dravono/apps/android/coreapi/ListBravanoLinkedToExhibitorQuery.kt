/*
 * Builds one GraphQL query that fetches a page of bravano nodes linked to an exhibitor at an
 * event, with their total count and paging info. The constructor properties are the query's
 * variables. serializeVariables hands the whole instance to the variables adapter, and adapter()
 * exposes the response adapter's Data, so a parsed reply comes out as Data, then Bravano, then
 * Node and PageInfo. id(), document() and name() return the companion's fixed strings unchanged.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ListBravanoLinkedToExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListBravanoLinkedToExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.ListBravanoLinkedToExhibitorQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * exhibitorId and eventId match the ID! variables, so both are required. search and cursor are
 * nullable in the document and default to v0.a_2 when the caller leaves them out.
 */
data class ListBravanoLinkedToExhibitorQuery(
  val exhibitorId: String,
  val search: v0<String?> = v0.a_2,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2,
  val eventId: String
) : y0_2<ListBravanoLinkedToExhibitorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ListBravanoLinkedToExhibitorQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ListBravanoLinkedToExhibitorQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ListBravanoLinkedToExhibitorQuery_ResponseAdapter.Data, false)

  data class Data(
    val bravano: Bravano
  ) : y0_2.a_2

  /**
   * Filled from the bravano alias of Core_bravano. nodes, totalCount and pageInfo are all
   * non-nullable here, matching the three fields the document selects under that alias.
   */
  data class Bravano(
    val nodes: List<Node>,
    val totalCount: Int,
    val pageInfo: PageInfo
  )

  /**
   * Each node pairs its __typename with the BasicEventExhibitorInfo fragment. That fragment passes
   * $eventId again through withEvent(eventId:), so the one eventId value serves both the root call
   * and every node.
   */
  data class Node(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "25d6306365c9f761afa750c5550a8c98eaeb662b3677b41b72f38d6b75d3a675"

    /**
     * ${'$'} writes a literal dollar sign into the text, since a bare $ before a name would be
     * read as a Kotlin string template. Every fragment the query spreads, nested ones such as
     * Aggregation included, has to be defined inside this single string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListBravanoLinkedToExhibitorQuery(${'$'}exhibitorId: ID!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: ID!) { bravano: Core_bravano( exhibitorId: ${'$'}exhibitorId search: ${'$'}search cursor: ${'$'}cursor eventId: ${'$'}eventId ) { nodes { __typename ...BasicEventExhibitorInfo } totalCount pageInfo { __typename ...PageInfoBis } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "ListBravanoLinkedToExhibitorQuery"
  }
}
