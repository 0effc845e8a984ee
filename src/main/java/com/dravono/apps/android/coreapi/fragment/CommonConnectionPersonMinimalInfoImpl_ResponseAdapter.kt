/*
 * Reads and writes CommonConnectionPersonMinimalInfo, whose two fields are both nullable. fromJson
 * loops over indexes into RESPONSE_NAMES, storing firstName at 0 and photoThumbnail at 1 and
 * stopping on any other result. There is no missingField check, so input with neither field still
 * yields a value with both fields null. toJson writes the two fields in list order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object CommonConnectionPersonMinimalInfoImpl_ResponseAdapter {
  object CommonConnectionPersonMinimalInfo :
      a_2<com.dravono.apps.android.coreapi.fragment.CommonConnectionPersonMinimalInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "photoThumbnail"
    )

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.CommonConnectionPersonMinimalInfo {
      var firstName: String? = null
      var photoThumbnail: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> firstName = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> photoThumbnail = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent or repeated names need no handling here: missing ones stay null, and a later
      // duplicate replaces the earlier value.
      return com.dravono.apps.android.coreapi.fragment.CommonConnectionPersonMinimalInfo(
          firstName = firstName, 
          photoThumbnail = photoThumbnail
        )
    }

    public override
        fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.CommonConnectionPersonMinimalInfo,
    ) {
      writer.c("firstName")
      b_2.i.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("photoThumbnail")
      b_2.i.toJson(writer, customScalarAdapters, value.photoThumbnail)
    }
  }
}
