/*
 * Turns the JSON response of this mutation into Data and Product objects, and writes them back out
 * in the same shape. Data.fromJson hands the nested "product" object to Product.fromJson through
 * b_2.d. Product then reads an id and the isBookmarkedOnCommunityLevel flag. Each reader loops on
 * reader.H2 with its own RESPONSE_NAMES and stops at the first result that is not a listed index.
 * Any required field still null after the loop ends in missingField.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter {
  object Data: a_2<ToggleBookmarkProductOnCommunityLevelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkProductOnCommunityLevelMutation.Data {
      var product: ToggleBookmarkProductOnCommunityLevelMutation.Product? = null
      while (true) {
        // The index from H2 picks the entry in RESPONSE_NAMES, so 0 stands for "product"; any
        // other value ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> product =
              b_2.d(Product, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Apollo's missingField never returns, so after this check product is non-null and can go to
      // the Data constructor.
      if (product == null) {
        missingField(reader, "product")
      }
      return ToggleBookmarkProductOnCommunityLevelMutation.Data(product)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkProductOnCommunityLevelMutation.Data,
    ) {
      writer.c("product")
      b_2.d(Product, false, 1, null).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product: a_2<ToggleBookmarkProductOnCommunityLevelMutation.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkProductOnCommunityLevelMutation.Product {
      var id: String? = null
      var isBookmarkedOnCommunityLevel: Boolean? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> isBookmarkedOnCommunityLevel =
              b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If both fields are absent, this check fires first, so the reported missing field is id.
      if (id == null) {
        missingField(reader, "id")
      }
      if (isBookmarkedOnCommunityLevel == null) {
        missingField(reader, "isBookmarkedOnCommunityLevel")
      }
      return ToggleBookmarkProductOnCommunityLevelMutation.Product(id,
          isBookmarkedOnCommunityLevel)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkProductOnCommunityLevelMutation.Product,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, id before the flag.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("isBookmarkedOnCommunityLevel")
      b_2.f.toJson(writer, customScalarAdapters,
          value.isBookmarkedOnCommunityLevel)
    }
  }
}
