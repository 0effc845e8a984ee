/*
 * Defines a GraphQL query that fetches up to 100 bookmarked exhibitors of one community, sorted by
 * name ascending, along with paging info and a total count. The query object holds the community
 * id and an optional after cursor, and serializeVariables passes both to the generated variables
 * adapter. adapter() reads the response into the nested Data, Community, Bravano, Node and
 * PageInfo classes.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoForCommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoForCommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.BookmarkedBravanoForCommunityQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * communityId fills the required $communityId ID variable. after fills the nullable $after cursor,
 * and its default applies when no cursor is given, such as for a first page.
 */
data class BookmarkedBravanoForCommunityQuery(
  val communityId: String,
  val after: v0<String> = v0.a_2.b
) : y0_2<BookmarkedBravanoForCommunityQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): t_2 = t_2.a_2(
    "data",
    Query.type
  )
      .e(BookmarkedBravanoForCommunityQuerySelections.__root)
      .c()

  public override fun adapter(): a_2<Data> =
      b_2.d(BookmarkedBravanoForCommunityQuery_ResponseAdapter.Data, false, 1, null)

  /**
   * Delegates to the generated adapter and passes this query so both variables are written, with
   * withDefaultValues forwarded unchanged.
   */
  public override fun serializeVariables(writer: g_2, customScalarAdapters: c0_2, withDefaultValues: Boolean): Unit = BookmarkedBravanoForCommunityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  ) {
    
  }

  /**
   * The query caps nodes at 100 per page with first: 100, while totalCount is the server's count
   * and can be larger.
   */
  data class Bravano(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  ) {
    
  }

  data class Node(
    val __typename: String,
    val basicExhibitorInfo: BasicExhibitorInfo
  ) {
    
  }

  /**
   * Both community and its bravano are nullable, so callers must check each before reading nodes.
   */
  data class Data(
    val community: Community?
  ) : y0_2.a_2 {
    
  }

  data class Community(
    val bravano: Bravano?
  ) {
    
  }

  companion object {
    public const val OPERATION_ID: String =
        "2cd6f3c7700ba8649a6dcd1ba1df2f3c176237e1b67e0d13eeb24d6b4d585472"

    /**
     * ${'$'} writes a literal dollar sign for each GraphQL variable. The aliases id: _id and
     * isBookmarkedOnCommunityLevel: isBookmarked set the field names that the fragment adapters
     * read.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query BookmarkedBravanoForCommunityQuery(${'$'}communityId: ID!, ${'$'}after: String) { community: Core_community(id: ${'$'}communityId) { bravano(cursor: { first: 100 after: ${'$'}after } , filter: { isBookmarked: true } , sort: { field: NAME order: ASC } ) { nodes { __typename ...BasicExhibitorInfo } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    public const val OPERATION_NAME: String = "BookmarkedBravanoForCommunityQuery"
  }
}
