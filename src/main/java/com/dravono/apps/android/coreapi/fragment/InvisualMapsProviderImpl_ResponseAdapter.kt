/*
 * Converts InvisualMapsProvider to and from JSON through one adapter object whose single name,
 * mapsUrl, is handled on both the read and the write path.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object InvisualMapsProviderImpl_ResponseAdapter {
  public object InvisualMapsProvider : a_2<com.dravono.apps.android.coreapi.fragment.InvisualMapsProvider> {
    public val RESPONSE_NAMES: List<String> = listOf("mapsUrl")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.InvisualMapsProvider {
      // Stays null when the name never comes up, and the built object then carries a null mapsUrl
      // without any error.
      var _mapsUrl: String? = null
      while (true) {
        // Result 0 is the position of "mapsUrl" in RESPONSE_NAMES; any other result ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _mapsUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.InvisualMapsProvider(
        mapsUrl = _mapsUrl
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.InvisualMapsProvider
    ) {
      writer.c("mapsUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.mapsUrl)
    }
  }
}
