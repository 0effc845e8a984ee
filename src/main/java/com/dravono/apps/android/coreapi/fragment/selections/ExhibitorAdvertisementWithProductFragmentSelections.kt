/*
 * Lists what a product advertisement reads: its id, the image URL and the product. The product's
 * fields come from ProductBasicInfoWithEventSelections through a Core_Product entry that follows
 * "__typename".
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorAdvertisementWithProductFragmentSelections {
  private val __product: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Product", listOf("Core_Product")).c(ProductBasicInfoWithEventSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("mobileImageUrl", v_2.b(GraphQLString.type)).a("imageUrl").c(),
    t_2.a_2("product", v_2.b(Core_Product.type)).e(__product).c()
  )
}
