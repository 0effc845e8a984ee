/*
 * Sends Core_bookmarkProduct for one product id and models the reply as Data holding a Product
 * with its id and community-level bookmark flag. The instance carries productId for
 * serializeVariables, and adapter() and rootField() describe how the reply is read into Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnCommunityLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProductOnCommunityLevelMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

data class ToggleBookmarkProductOnCommunityLevelMutation(
  val productId: String
) : p0_2<ToggleBookmarkProductOnCommunityLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(ToggleBookmarkProductOnCommunityLevelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ToggleBookmarkProductOnCommunityLevelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter.Data, false)

  data class Data(
    val product: Product
  ) : p0_2.a_2

  /**
   * isBookmarkedOnCommunityLevel aliases the server field isBookmarked. Unlike the exhibitor
   * variant, it is a non-null Boolean, so a reply lacking it cannot be held in this class.
   */
  data class Product(
    val id: String,
    val isBookmarkedOnCommunityLevel: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "534b2d7414f42af6d0858e1e83882f1123e7fd1e444155beef41de29c6de79f0"

    /**
     * ${'$'} emits a literal dollar sign, so $productId stays a GraphQL variable, and the product:
     * alias renames Core_bookmarkProduct to match Data.product.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkProductOnCommunityLevelMutation(${'$'}productId: ID!) { product: Core_bookmarkProduct(id: ${'$'}productId) { id isBookmarkedOnCommunityLevel: isBookmarked } }"

    const val OPERATION_NAME: String = "ToggleBookmarkProductOnCommunityLevelMutation"
  }
}
