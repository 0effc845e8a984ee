/*
 * Describes the products similar to one product within an event: Core_product takes productId,
 * then withEvent takes eventId, and only under it is similarProducts read, using
 * ProductBasicInfoWithEventSelections. The community-level file reads similarProducts directly on
 * the product and uses the community fragment. Inner lists are declared before the lists that use
 * them, because initializers run in declaration order.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_SimilarProducts
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Singleton of fixed lists; only __root is exposed.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SimilarProductsAtEventLevelQuerySelections {
  private val __product_withEvent_similarProducts: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Product", listOf("Core_Product")).c(ProductBasicInfoWithEventSelections.__root).a()
  )

  private val __product_withEvent: List<z_2> = listOf(
    t_2.a_2("similarProducts", v_2.a(Core_SimilarProducts.type)).e(__product_withEvent_similarProducts).c()
  )

  /**
   * withEvent takes the eventId argument, so the similar products are read in the context of that
   * event.
   */
  private val __product: List<z_2> = listOf(
    t_2.a_2("withEvent", Core_WithEvent.type).b(listOf(p.a_2(Core_Product.__withEvent_eventId).b(b0_2("eventId")).a())).e(__product_withEvent).c()
  )

  /**
   * productId is passed to the root field and eventId to the nested withEvent field; both must be
   * supplied.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_product", Core_Product.type).a("product").b(listOf(p.a_2(Query.__Core_product_productId).b(b0_2("productId")).a())).e(__product).c()
  )
}
