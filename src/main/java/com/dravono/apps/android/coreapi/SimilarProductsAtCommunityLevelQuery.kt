/*
 * Defines a GraphQL query that lists the products similar to one product, without any event scope.
 * The single productId variable is written through the generated variables adapter. adapter()
 * reads the reply into Data -> Product -> a list of SimilarProduct, each carrying the
 * ProductBasicInfo fragment. rootField() takes its tree from the generated selections.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SimilarProductsAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SimilarProductsAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SimilarProductsAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * productId is the only variable and is required, matching ID! in the document.
 */
data class SimilarProductsAtCommunityLevelQuery(
  val productId: String
) : y0_2<SimilarProductsAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SimilarProductsAtCommunityLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SimilarProductsAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SimilarProductsAtCommunityLevelQuery_ResponseAdapter.Data, false)

  /**
   * product maps the aliased root field Core_product(productId:) and is non-null in this type.
   */
  data class Data(
    val product: Product
  ) : y0_2.a_2

  /**
   * similarProducts is non-null, so no matches arrive as an empty list rather than null.
   */
  data class Product(
    val similarProducts: List<SimilarProduct>
  )

  /**
   * Each item pairs __typename with ProductBasicInfo: id, name, image, description, category,
   * community and the community-level bookmark flag.
   */
  data class SimilarProduct(
    val __typename: String,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "b2426723ee11c0528aed0aaf0a23f9d506e1ec9e2cf12613e01e2fd41dd43b3a"

    val OPERATION_DOCUMENT: String
      get() = "query SimilarProductsAtCommunityLevelQuery(${'$'}productId: ID!) { product: Core_product(productId: ${'$'}productId) { similarProducts { __typename ...ProductBasicInfo } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }"

    const val OPERATION_NAME: String = "SimilarProductsAtCommunityLevelQuery"
  }
}
