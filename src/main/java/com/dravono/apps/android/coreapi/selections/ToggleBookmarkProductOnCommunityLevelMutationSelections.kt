/*
 * Lays out what the Core_bookmarkProduct mutation selects, in the same shape as the
 * community-level exhibitor toggle: one root field tied to the productId string via
 * Mutation.__Core_bookmarkProduct_id, nesting __product with id and isBookmarked, the latter
 * paired with the string isBookmarkedOnCommunityLevel.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ToggleBookmarkProductOnCommunityLevelMutationSelections {
  private val __product: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("isBookmarked", v_2.b(GraphQLBoolean.type)).a("isBookmarkedOnCommunityLevel").c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_bookmarkProduct", Core_Product.type).a("product").b(listOf(p.a_2(Mutation.__Core_bookmarkProduct_id).b(b0_2("productId")).a())).e(__product).c()
  )
}
