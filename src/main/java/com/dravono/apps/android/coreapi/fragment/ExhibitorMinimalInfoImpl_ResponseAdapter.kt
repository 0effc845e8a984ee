/*
 * Turns JSON into ExhibitorMinimalInfo and back using plain keyed fields only: the loop reads name
 * and logoUrl, no fragment adapter follows, and toJson writes both keys in the same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorMinimalInfoImpl_ResponseAdapter {
  object ExhibitorMinimalInfo : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo> {
    val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo {
      var name: String? = null
      var logoUrl: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          // Read through b_2.i rather than b_2.a, matching the nullable type; the required strings
          // in these files all use b_2.a.
          1 -> logoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only name is required; a missing logoUrl key leaves it null without error.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo(
        name = name ?: missingField(reader, "name"),
        logoUrl = logoUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo
    ) {
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
      // logoUrl is named even when null, and the null is still handed to b_2.i.
      writer.c("logoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.logoUrl)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorMinimalInfo?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
