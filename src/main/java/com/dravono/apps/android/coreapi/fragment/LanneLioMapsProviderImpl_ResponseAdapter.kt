/*
 * Converts LanneLioMapsProvider to and from JSON; its only name, expoKey, is read in a loop and
 * handed back under the same name in toJson.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object LanneLioMapsProviderImpl_ResponseAdapter {
  public object LanneLioMapsProvider : a_2<com.dravono.apps.android.coreapi.fragment.LanneLioMapsProvider> {
    public val RESPONSE_NAMES: List<String> = listOf("expoKey")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.LanneLioMapsProvider {
      // A missing name raises no error: expoKey simply stays null in the result.
      var _expoKey: String? = null
      while (true) {
        // Result 0 maps to "expoKey", index 0 of RESPONSE_NAMES; every other result leaves the
        // loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _expoKey = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.LanneLioMapsProvider(
        expoKey = _expoKey
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.LanneLioMapsProvider
    ) {
      writer.c("expoKey")
      b_2.i.toJson(writer, customScalarAdapters, value.expoKey)
    }
  }
}
