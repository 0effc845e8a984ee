/*
 * Parses and writes the response of this mutation as three nested levels. Data holds a product,
 * Product holds an id and an optional withEvent object, and WithEvent holds the isBookmarked flag.
 * Each fromJson matches reader.H2 results against its RESPONSE_NAMES indexes and fills locals,
 * stopping at the first unlisted result before it builds its object. Parsing descends from Data to
 * Product to WithEvent through the b_2 wrappers, and toJson writes the same names in the same
 * order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter {
  object Data: a_2<ToggleBookmarkProductOnEventLevelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkProductOnEventLevelMutation.Data {
      var product: ToggleBookmarkProductOnEventLevelMutation.Product? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> product =
              b_2.d(Product, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (product == null) {
        missingField(reader, "product")
      }
      return ToggleBookmarkProductOnEventLevelMutation.Data(product)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkProductOnEventLevelMutation.Data,
    ) {
      writer.c("product")
      b_2.d(Product, false, 1, null).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product: a_2<ToggleBookmarkProductOnEventLevelMutation.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id", "withEvent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkProductOnEventLevelMutation.Product {
      var id: String? = null
      // Unlike id, withEvent has no missingField check, so a response without it yields a Product
      // whose withEvent is null.
      var withEvent: ToggleBookmarkProductOnEventLevelMutation.WithEvent? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          // The WithEvent adapter is wrapped twice, first by b_2.d and then by b_2.b, and toJson
          // uses the same pair so both directions match.
          1 -> withEvent =
              b_2.b(b_2.d(WithEvent, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so id is non-null when it reaches the constructor.
      if (id == null) {
        missingField(reader, "id")
      }
      return ToggleBookmarkProductOnEventLevelMutation.Product(id, withEvent)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkProductOnEventLevelMutation.Product,
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      // The name is written even when value.withEvent is null.
      writer.c("withEvent")
      b_2.b(b_2.d(WithEvent, false, 1, null)).toJson(writer, customScalarAdapters,
          value.withEvent)
    }
  }

  object WithEvent: a_2<ToggleBookmarkProductOnEventLevelMutation.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkProductOnEventLevelMutation.WithEvent {
      var isBookmarked: Boolean? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> isBookmarked = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isBookmarked is required inside withEvent, even though withEvent itself may be absent.
      if (isBookmarked == null) {
        missingField(reader, "isBookmarked")
      }
      return ToggleBookmarkProductOnEventLevelMutation.WithEvent(isBookmarked)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkProductOnEventLevelMutation.WithEvent,
    ) {
      writer.c("isBookmarked")
      b_2.f.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
