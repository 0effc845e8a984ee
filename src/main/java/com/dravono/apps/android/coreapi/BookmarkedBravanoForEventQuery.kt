/*
 * Defines a paged GraphQL query over exhibitor nodes returned by Core_bravano for an event, under
 * the alias bravano. eventId is required, after is a cursor argument, and both go out through the
 * generated variables adapter. Each reply comes back as Data → Bravano. Its nodes hold the
 * event-scoped exhibitor fragment, and its pageInfo holds the PageInfo fragment's totalEdges,
 * nextCursor, hasNextPage and hasPreviousPage.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoForEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoForEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.BookmarkedBravanoForEventQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * As a data class, equality covers eventId and after. after defaults to v0.a_2, so callers can
 * build the query from eventId alone; the document declares $after as a nullable String.
 */
data class BookmarkedBravanoForEventQuery(
  val eventId: String,
  val after: v0<String?> = v0.a_2
) : y0_2<BookmarkedBravanoForEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(BookmarkedBravanoForEventQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes this so the adapter reads eventId and after from the properties.
    BookmarkedBravanoForEventQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(BookmarkedBravanoForEventQuery_ResponseAdapter.Data, false)

  data class Data(
    val bravano: Bravano?
  ) : y0_2.a_2

  /**
   * The list, each of its entries, and pageInfo are all nullable, so readers must handle a missing
   * list, null nodes and absent paging data.
   */
  data class Bravano(
    val nodes: List<Node?>?,
    val pageInfo: PageInfo?
  )

  data class Node(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )

  /**
   * Inside this class the simple name PageInfo means this nested class rather than the imported
   * fragment. That is why its field spells out the fragment's full name.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "28ab90ba15b93ca58f2066912d1423c2d485b117d9e786763c617c494e5d1dba"

    /**
     * $eventId feeds both Core_bravano and the withEvent field inside BasicEventExhibitorInfo,
     * while $after is passed straight through as Core_bravano's cursor argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BookmarkedBravanoForEventQuery(${'$'}eventId: ID!, ${'$'}after: String) { bravano: Core_bravano(eventId: ${'$'}eventId, after: ${'$'}after) { nodes { __typename ...BasicEventExhibitorInfo } pageInfo { __typename ...PageInfo } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "BookmarkedBravanoForEventQuery"
  }
}
