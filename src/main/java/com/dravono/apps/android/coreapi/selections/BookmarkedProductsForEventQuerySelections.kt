/*
 * Selects bookmarked products for the event given by eventId through Core_eventProducts, labelled
 * products, then its bookmarks connection. That connection's fields come from
 * ProductConnectionWithEventSelections.__root. The sort argument is fixed in code as a one-entry
 * list with field CATEGORY_PATH.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ProductConnectionWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BookmarkedProductsForEventQuerySelections {
  private val __products_bookmarks: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ProductsConnection", listOf("Core_ProductsConnection")).c(ProductConnectionWithEventSelections.__root).a()
  )

  /**
   * The bookmarks cursor map holds only after; no first value is set here, unlike the community
   * variant, which fixes 100.
   */
  private val __products: List<z_2> = listOf(
    t_2.a_2("bookmarks", v_2.b(Core_ProductsConnection.type)).b(listOf(p.a_2(Core_EventProducts.__bookmarks_cursor).b(mapOf("after" to b0_2("after"))).a())).e(__products_bookmarks).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_eventProducts", v_2.b(Core_EventProducts.type)).a("products").b(listOf(p.a_2(Query.__Core_eventProducts_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_eventProducts_sort).b(listOf(mapOf("field" to "CATEGORY_PATH"))).a())).e(__products).c()
  )
}
