/*
 * Holds one Core_community selection, given the second string "response" and keyed by
 * "communityId", that gathers four branches: the community's content views and three counts for
 * exhibitors, products and plannings. The views branch tells three list-view types apart by
 * __typename and asks each only for its id. The exhibitors and plannings branches carry fixed
 * filter maps rather than b0_2 names. Products reaches its count through a nested "bookmarked"
 * entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Bookmarked
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_CommunityContents
import com.dravono.apps.android.coreapi.type.Core_CommunityView
import com.dravono.apps.android.coreapi.type.Core_Exhibitors
import com.dravono.apps.android.coreapi.type.Core_Plannings
import com.dravono.apps.android.coreapi.type.Core_Products
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuerySelections {
  private val __response_contents_views_onCore_EventExhibitorListView: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __response_contents_views_onCore_EventProductListView: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __response_contents_views_onCore_EventPlanningListView: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  /**
   * Each u_2 entry lists one type name and nests its own id-only list. A view of any other type
   * gets only the __typename entry from this list, so a new view type needs its own entry and list
   * here.
   */
  private val __response_contents_views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventExhibitorListView", listOf("Core_EventExhibitorListView")).c(__response_contents_views_onCore_EventExhibitorListView).a(),
    u_2.a_2("Core_EventProductListView", listOf("Core_EventProductListView")).c(__response_contents_views_onCore_EventProductListView).a(),
    u_2.a_2("Core_EventPlanningListView", listOf("Core_EventPlanningListView")).c(__response_contents_views_onCore_EventPlanningListView).a()
  )

  private val __response_contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.b(v_2.a(v_2.b(Core_CommunityView.type)))).e(__response_contents_views).c()
  )

  /**
   * The three count lists type totalCount as GraphQLString.type with no v_2 wrapping, unlike the
   * v_2.b(GraphQLInt.type) totalCount in other selection objects.
   */
  private val __response_exhibitor: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __response_product_bookmarks: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __response_product: List<z_2> = listOf(
    t_2.a_2("bookmarked", Core_Bookmarked.type).a("bookmarks").e(__response_product_bookmarks).c()
  )

  private val __response_videoOnDemandSession: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * The filters here are literal maps written in the code. Exhibitors take "isBookmarked" to true,
   * and plannings take "isBookmarked" to true and "isOnDemand" to true. Products has no filter of
   * its own and instead reaches totalCount through "bookmarked", given the second string
   * "bookmarks".
   */
  private val __response: List<z_2> = listOf(
    t_2.a_2("contents", Core_CommunityContents.type).e(__response_contents).c(),
    t_2.a_2("exhibitors", Core_Exhibitors.type).a("exhibitor").b(listOf(p.a_2(Core_Community.__exhibitors_filter).b(mapOf("isBookmarked" to true)).a())).e(__response_exhibitor).c(),
    t_2.a_2("products", Core_Products.type).a("product").e(__response_product).c(),
    t_2.a_2("plannings", Core_Plannings.type).a("videoOnDemandSession").b(listOf(p.a_2(Core_Community.__plannings_filter).b(mapOf("isBookmarked" to true, "isOnDemand" to true)).a())).e(__response_videoOnDemandSession).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_community", Core_Community.type).a("response").b(listOf(p.a_2(Query.__Core_community_id).b(b0_2("communityId")).a())).e(__response).c()
  )
}
