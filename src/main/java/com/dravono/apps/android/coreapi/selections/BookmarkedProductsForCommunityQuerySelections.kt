/*
 * Selects the bookmarked products of the community given by communityId, through the products
 * object and its bookmarks field. The bookmarks cursor sets first to 100 in code and takes after
 * from the value named after. The result's fields come from ProductConnectionSelections.__root for
 * Core_ProductsConnection.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ProductConnectionSelections
import com.dravono.apps.android.coreapi.type.Core_Bookmarks
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Products
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BookmarkedProductsForCommunityQuerySelections {
  private val __community_products_bookmarks: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ProductsConnection", listOf("Core_ProductsConnection")).c(ProductConnectionSelections.__root).a()
  )

  /**
   * Compared with BookmarkedProductsForEventQuerySelections, this cursor also fixes first at 100,
   * and it uses ProductConnectionSelections rather than the WithEvent variant.
   */
  private val __community_products: List<z_2> = listOf(
    t_2.a_2("bookmarks", Core_Bookmarks.type).b(listOf(p.a_2(Core_Products.__bookmarks_cursor).b(mapOf("first" to 100, "after" to b0_2("after"))).a())).e(__community_products_bookmarks).c()
  )

  private val __community: List<z_2> = listOf(
    t_2.a_2("products", Core_Products.type).e(__community_products).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_community", Core_Community.type).a("community").b(listOf(p.a_2(Query.__Core_community_id).b(b0_2("communityId")).a())).e(__community).c()
  )
}
