/*
 * Reads and writes the Category fragment. fromJson switches on the index that reader.H2 returns
 * for RESPONSE_NAMES, fills color and name, and fails through missingField when name never
 * appeared. toJson emits color and then name, in that same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object CategoryImpl_ResponseAdapter {
  object Category : a_2<com.dravono.apps.android.coreapi.fragment.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "color",
      "name"
    )

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Category {
      var color: String? = null
      var name: String? = null
      // A payload with only name leaves color null. One with only color reaches missingField,
      // because name is non-null in Category.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> color = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.dravono.apps.android.coreapi.fragment.Category(
          color = color, 
          name = name
        )
    }

    public override
        fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Category,
    ) {
      writer.c("color")
      b_2.i.toJson(writer, customScalarAdapters, value.color)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
