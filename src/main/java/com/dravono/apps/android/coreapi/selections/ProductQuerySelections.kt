/*
 * Builds the selection lists for one query with two top-level entries: "Core_product" by productId
 * and "Core_event" by eventId. The product list mixes plain fields, a "withEvent" child and two
 * blocks on "Core_Product". Those blocks are filled from ProductBasicInfoSelections and
 * ProductWithCommunitySelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductWithCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.r_2
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ProductQuerySelections {
  private val __product_withEvent: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ProductWithEvent", listOf("ProductWithEvent")).c(ProductWithEventSelections.__root).a()
  )

  /**
   * withEvent and the event entry in __root both carry r_2("eventIdExist", false) and both pair an
   * argument with "eventId", so keep the two in step when editing either.
   */
  private val __product: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("media", v_2.a(GraphQLString.type)).c(),
    t_2.a_2("withEvent", Core_WithEvent.type).b(listOf(p.a_2(Core_Product.__withEvent_eventId).b(b0_2("eventId")).a())).d(listOf(r_2("eventIdExist", false))).e(__product_withEvent).c(),
    u_2.a_2("Core_Product", listOf("Core_Product")).c(ProductBasicInfoSelections.__root).a(),
    u_2.a_2("ProductWithCommunity", listOf("Core_Product")).c(ProductWithCommunitySelections.__root).a()
  )

  private val __event: List<z_2> = listOf(
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c()
  )

  /**
   * The event entry selects only slug from __event and reuses the same "eventId" name as
   * withEvent.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_product", Core_Product.type).a("product").b(listOf(p.a_2(Query.__Core_product_productId).b(b0_2("productId")).a())).e(__product).c(),
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(p.a_2(Query.__Core_event_eventId).b(b0_2("eventId")).a())).d(listOf(r_2("eventIdExist", false))).e(__event).c()
  )
}
