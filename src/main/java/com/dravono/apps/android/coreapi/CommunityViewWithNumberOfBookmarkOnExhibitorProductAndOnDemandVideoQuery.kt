/*
 * Defines one GraphQL query that gathers, for a single community, its content views and three
 * bookmark totals: bookmarked exhibitors, bookmarked products and bookmarked on-demand plannings.
 * Core_community is aliased response, and its sub-fields are aliased to match the nested classes,
 * so the reply maps onto Data → Response. Only communityId is a variable.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery(
  val communityId: String
) : y0_2<CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Writes communityId, the only declared variable, through the generated adapter.
    CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter.Data, false)

  data class Data(
    val response: Response?
  ) : y0_2.a_2

  /**
   * contents and exhibitor are nullable while product and videoOnDemandSession are not, so code
   * reading the counts must handle the first two being null.
   */
  data class Response(
    val contents: Contents?,
    val exhibitor: Exhibitor?,
    val product: Product,
    val videoOnDemandSession: VideoOnDemandSession
  )

  data class Contents(
    val views: List<View>
  )

  /**
   * Each On... property matches one `... on` branch of the document. Each is nullable, since a
   * view whose __typename is another type has no data for that branch. A view of a type outside
   * the three branches carries only __typename.
   */
  data class View(
    val __typename: String,
    val onCore_EventExhibitorListView: OnCore_EventExhibitorListView?,
    val onCore_EventProductListView: OnCore_EventProductListView?,
    val onCore_EventPlanningListView: OnCore_EventPlanningListView?
  )

  data class OnCore_EventExhibitorListView(
    val id: String
  )

  data class OnCore_EventProductListView(
    val id: String
  )

  data class OnCore_EventPlanningListView(
    val id: String
  )

  /**
   * The count comes from exhibitors(filter: {isBookmarked: true}), aliased exhibitor.
   */
  data class Exhibitor(
    val totalCount: Int
  )

  /**
   * Reached through products { bookmarked }, aliased to product and bookmarks, so this count sits
   * one level deeper than the other two.
   */
  data class Product(
    val bookmarks: Bookmarks
  )

  data class Bookmarks(
    val totalCount: Int
  )

  /**
   * The count comes from plannings filtered with isBookmarked and isOnDemand both true.
   */
  data class VideoOnDemandSession(
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "0443972413d41e5ebf303876cc93d2d4f777191184ae7a657d2e5ccc0281d49a"

    /**
     * The filter values are literals in the text rather than variables, so changing them means
     * editing this string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery(${'$'}communityId: ID!) { response: Core_community(id: ${'$'}communityId) { contents { views { __typename ... on Core_EventExhibitorListView { id } ... on Core_EventProductListView { id } ... on Core_EventPlanningListView { id } } } exhibitor: exhibitors(filter: {isBookmarked: true}) { totalCount } product: products { bookmarks: bookmarked { totalCount } } videoOnDemandSession: plannings(filter: {isBookmarked: true, isOnDemand: true}) { totalCount } } }"

    const val OPERATION_NAME: String = "CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery"
  }
}
