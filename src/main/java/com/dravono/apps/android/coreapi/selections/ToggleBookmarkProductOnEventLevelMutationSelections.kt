/*
 * Lays out what the Core_bookmarkProduct mutation selects with productId and eventId arguments:
 * __root nests __product (id plus withEvent), and withEvent nests __product_withEvent, which holds
 * only isBookmarked.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ToggleBookmarkProductOnEventLevelMutationSelections {
  private val __product_withEvent: List<z_2> = listOf(
    t_2.a_2("isBookmarked", GraphQLString.type).c()
  )

  private val __product: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("withEvent", Core_WithEvent.type).e(__product_withEvent).c()
  )

  /**
   * The argument list runs productId then eventId, each string paired with its own Mutation
   * constant, in the same order as the exhibitor event-level toggle.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_bookmarkProduct", Core_Product.type).a("product").b(listOf(p.a_2(Mutation.__Core_bookmarkProduct_id).b(b0_2("productId")).a(), p.a_2(Mutation.__Core_bookmarkProduct_eventId).b(b0_2("eventId")).a())).e(__product).c()
  )
}
