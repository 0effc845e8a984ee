/*
 * Holds the selection tree for Core_exhibitor, keyed by "exhibitorId" through
 * Query.__Core_exhibitor__id. It nests two entries both named "products". The outer one, typed
 * v_2.b(Core_EventProducts.type), takes "categoryId"; the inner one, typed Core_Products.type,
 * takes a paging map.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ProductConnectionSelections
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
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
object ExhibitorProductsForCommunityQuerySelections {
  private val __exhibitor_products_products: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ProductsConnection", listOf("Core_ProductsConnection")).c(ProductConnectionSelections.__root).a()
  )

  /**
   * The map pairs key "after" with b0_2("after") and key "first" with b0_2("limit"), so the name
   * limit feeds the key first. The inner list is __typename plus
   * ProductConnectionSelections.__root.
   */
  private val __exhibitor_products: List<z_2> = listOf(
    t_2.a_2("products", Core_Products.type).b(listOf(p.a_2(Core_EventProducts.__products_cursor).b(mapOf("after" to b0_2("after"), "first" to b0_2("limit"))).a())).e(__exhibitor_products_products).c()
  )

  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("products", v_2.b(Core_EventProducts.type)).b(listOf(p.a_2(Core_Exhibitor.__products_categoryId).b(b0_2("categoryId")).a())).e(__exhibitor_products).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_exhibitor", Core_Exhibitor.type).a("exhibitor").b(listOf(p.a_2(Query.__Core_exhibitor__id).b(b0_2("exhibitorId")).a())).e(__exhibitor).c()
  )
}
