/*
 * Holds the selection tree for Core_exhibitor keyed by "exhibitorId" and "eventId". It descends
 * through withEvent, an outer products entry and an inner products entry to a product-connection
 * list built from ProductConnectionWithEventSelections.__root. Each level takes its own named
 * value: withEvent takes eventId, the outer products takes categoryId and the inner products takes
 * an after/first map.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ProductConnectionWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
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
object ExhibitorProductsForEventQuerySelections {
  private val __exhibitor_withEvent_products_products: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ProductsConnection", listOf("Core_ProductsConnection")).c(ProductConnectionWithEventSelections.__root).a()
  )

  /**
   * As in the community version, key "first" draws on the name "limit".
   */
  private val __exhibitor_withEvent_products: List<z_2> = listOf(
    t_2.a_2("products", Core_Products.type).b(listOf(p.a_2(Core_Products.__products_cursor).b(mapOf("after" to b0_2("after"), "first" to b0_2("limit"))).a())).e(__exhibitor_withEvent_products_products).c()
  )

  private val __exhibitor_withEvent: List<z_2> = listOf(
    t_2.a_2("products", Core_Products.type).b(listOf(p.a_2(Core_ExhibitorWithEvent.__products_categoryId).b(b0_2("categoryId")).a())).e(__exhibitor_withEvent_products).c()
  )

  /**
   * The name "eventId" is used twice: once on the root entry through
   * Query.__Core_exhibitor_eventId and again here through Core_Exhibitor.__withEvent_eventId, so
   * both draw on one value name.
   */
  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("withEvent", Core_ExhibitorWithEvent.type).b(listOf(p.a_2(Core_Exhibitor.__withEvent_eventId).b(b0_2("eventId")).a())).e(__exhibitor_withEvent).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_exhibitor", Core_Exhibitor.type).a("exhibitor").b(listOf(p.a_2(Query.__Core_exhibitor__id).b(b0_2("exhibitorId")).a(), p.a_2(Query.__Core_exhibitor_eventId).b(b0_2("eventId")).a())).e(__exhibitor).c()
  )
}
