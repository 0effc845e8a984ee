/*
 * Converts ProductCategory to and from JSON with one adapter. fromJson reads id and name through
 * b_2.a and the optional color and imageUrl through b_2.i, then requires the first two once the
 * loop ends. toJson writes all four names in list order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ProductCategoryImpl_ResponseAdapter {
  object ProductCategory : a_2<com.dravono.apps.android.coreapi.fragment.ProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color", "imageUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductCategory {
      var _id: String? = null
      var _name: String? = null
      var _color: String? = null
      var _imageUrl: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _color = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProductCategory(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        color = _color,
        imageUrl = _imageUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductCategory
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.c("color")
      b_2.i.toJson(writer, customScalarAdapters, value.color)

      writer.c("imageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.imageUrl)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductCategory?
    ) {
      // The smart cast after the null check selects the non-null overload, and the JvmName keeps
      // the two overloads, which share one JVM signature, apart.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
