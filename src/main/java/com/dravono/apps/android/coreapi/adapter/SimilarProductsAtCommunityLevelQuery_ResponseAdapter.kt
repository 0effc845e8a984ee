/*
 * Converts the SimilarProductsAtCommunityLevelQuery response between JSON and its model types
 * through three nested adapters: Data holds a required product, Product holds a required list of
 * similar products, and each SimilarProduct pairs its __typename with a ProductBasicInfo fragment.
 * Each fromJson loops while reader.H2 matches a name from RESPONSE_NAMES, then builds the model,
 * sending any required field that never arrived to missingField. Each toJson writes the same
 * fields in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SimilarProductsAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SimilarProductsAtCommunityLevelQuery_ResponseAdapter {
  public object Data : a_2<SimilarProductsAtCommunityLevelQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("product")

    public override
        fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SimilarProductsAtCommunityLevelQuery.Data {
      var product: SimilarProductsAtCommunityLevelQuery.Product? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // product is required: with no matching key the loop ends with null and missingField is
          // reached, so the query fails instead of returning empty Data.
          0 -> product = b_2.d(Product).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarProductsAtCommunityLevelQuery.Data(
        product = product ?: missingField(reader, "product"),
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SimilarProductsAtCommunityLevelQuery.Data,
    ) {
      writer.c("product")
      b_2.d(Product).toJson(writer, customScalarAdapters, value.product)
    }
  }

  public object Product : a_2<SimilarProductsAtCommunityLevelQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("similarProducts")

    public override
        fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SimilarProductsAtCommunityLevelQuery.Product {
      var similarProducts: List<SimilarProductsAtCommunityLevelQuery.SimilarProduct>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The list adapter pairs SimilarProduct with true, and toJson uses the same pair, so
          // both directions handle each element alike; an empty list is accepted, and only a
          // missing key fails.
          0 -> similarProducts = b_2.a(b_2.c(SimilarProduct,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarProductsAtCommunityLevelQuery.Product(
        similarProducts = similarProducts ?: missingField(reader, "similarProducts"),
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SimilarProductsAtCommunityLevelQuery.Product,
    ) {
      writer.c("similarProducts")
      b_2.a(b_2.c(SimilarProduct, true)).toJson(writer, customScalarAdapters,
          value.similarProducts)
    }
  }

  public object SimilarProduct : a_2<SimilarProductsAtCommunityLevelQuery.SimilarProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SimilarProductsAtCommunityLevelQuery.SimilarProduct {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename, B() is called and the ProductBasicInfo fragment is read from the same
      // reader, so every SimilarProduct is built with that fragment beside its __typename.
      reader.B()
      val productBasicInfo =
          ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)

      return SimilarProductsAtCommunityLevelQuery.SimilarProduct(
        __typename = __typename ?: missingField(reader, "__typename"),
        productBasicInfo = productBasicInfo
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SimilarProductsAtCommunityLevelQuery.SimilarProduct,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment follows __typename without a name of its own, matching the read order in
      // fromJson.
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters,
          value.productBasicInfo)
    }
  }
}
