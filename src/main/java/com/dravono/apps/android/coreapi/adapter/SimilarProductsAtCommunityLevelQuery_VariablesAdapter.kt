/*
 * Writes the single productId variable: the name goes to writer.c, then value.productId goes
 * through b_2.a, the adapter the response uses for __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.SimilarProductsAtCommunityLevelQuery
import graphql.types.b_2
import graphql.types.c0_2

object SimilarProductsAtCommunityLevelQuery_VariablesAdapter {
  public
      fun serializeVariables(writer: g_2, `value`: SimilarProductsAtCommunityLevelQuery,
      customScalarAdapters: c0_2, withDefaultValues: Boolean) {
    writer.c("productId")
    b_2.a.toJson(writer, customScalarAdapters, value.productId)
  }
}
