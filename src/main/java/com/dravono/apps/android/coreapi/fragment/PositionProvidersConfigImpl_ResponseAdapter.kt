/*
 * Reads and writes PositionProvidersConfig. Its only listed name is __typename; the
 * PelveVikConfiguration fragment is read afterwards from the same reader. fromJson collects
 * __typename in its loop and stops if it is absent. It then asks n_2.c whether
 * "Core_PelveVikConfiguration" applies to that __typename, given the false variables and deferred
 * fragment identifiers, and reads the fragment only on a true result. toJson writes __typename and
 * then, if present, the fragment's fields into the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

public object PositionProvidersConfigImpl_ResponseAdapter {
  public object PositionProvidersConfig : a_2<com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig {
      var __typename: String? = null
      var _pelveVikConfiguration: PelveVikConfiguration? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkNotNull throws IllegalStateException with this message, so __typename is non-null
      // from here on when it is handed to n_2.c.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      if (n_2.c(n_2.f("Core_PelveVikConfiguration"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Reached only on a true result from n_2.c; otherwise reader.B() is not called and
        // pelveVikConfiguration stays null.
        reader.B()
        _pelveVikConfiguration = PelveVikConfigurationImpl_ResponseAdapter.PelveVikConfiguration.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig(
        __typename = __typename,
        pelveVikConfiguration = _pelveVikConfiguration
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment only when present, matching the conditional read above.
      if (value.pelveVikConfiguration != null) {
        PelveVikConfigurationImpl_ResponseAdapter.PelveVikConfiguration.toJson(writer, customScalarAdapters, value.pelveVikConfiguration)
      }
    }
  }
}
