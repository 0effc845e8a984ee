/*
 * Reads and writes CommonConnectionUserMinimalInfo with the same index-driven loop as the person
 * adapter. Index 0 fills firstName, index 1 fills photoThumbnail, and any other index ends
 * reading. Neither field is required, so no missingField call is made. toJson emits firstName and
 * then photoThumbnail.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object CommonConnectionUserMinimalInfoImpl_ResponseAdapter {
  object CommonConnectionUserMinimalInfo :
      a_2<com.dravono.apps.android.coreapi.fragment.CommonConnectionUserMinimalInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "photoThumbnail"
    )

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.CommonConnectionUserMinimalInfo {
      var firstName: String? = null
      var photoThumbnail: String? = null
      // An empty input exits on the first pass and leaves both locals null.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> firstName = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> photoThumbnail = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values may be null here, since neither field is checked before construction.
      return com.dravono.apps.android.coreapi.fragment.CommonConnectionUserMinimalInfo(
          firstName = firstName, 
          photoThumbnail = photoThumbnail
        )
    }

    public override
        fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.CommonConnectionUserMinimalInfo,
    ) {
      writer.c("firstName")
      b_2.i.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("photoThumbnail")
      b_2.i.toJson(writer, customScalarAdapters, value.photoThumbnail)
    }
  }
}
