/*
 * Reads and writes MapsProvider, which holds __typename and up to three provider fragments.
 * fromJson reads __typename and requires it. It then tests each of the three type names in turn
 * against it and reads the matching fragment from the same reader when its check passes. toJson
 * handles __typename and then each fragment that is non-null, in the same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

public object MapsProviderImpl_ResponseAdapter {
  /**
   * Each provider fragment is read again from the object's start when its type condition holds.
   */
  public object MapsProvider : a_2<com.dravono.apps.android.coreapi.fragment.MapsProvider> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.MapsProvider {
      // The three fragment slots start null and stay null when their check fails, so a __typename
      // matching none of the three yields an object with only __typename set.
      var __typename: String? = null
      var _quadaRixMapsProvider: QuadaRixMapsProvider? = null
      var _lanneLioMapsProvider: LanneLioMapsProvider? = null
      var _invisualMapsProvider: InvisualMapsProvider? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Must run before the checks below, which are all given __typename; without it, the call
      // throws an IllegalStateException.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // The three checks are independent ifs, not else branches, so each one is evaluated even
      // after an earlier one has passed.
      if (n_2.c(n_2.f("Core_EventMapsProviderQuadaRix"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _quadaRixMapsProvider = QuadaRixMapsProviderImpl_ResponseAdapter.QuadaRixMapsProvider.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(n_2.f("Core_EventMapsProviderLanneLio"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _lanneLioMapsProvider = LanneLioMapsProviderImpl_ResponseAdapter.LanneLioMapsProvider.fromJson(reader, customScalarAdapters)
      }
      if (n_2.c(n_2.f("Core_EventMapsProviderInvisual"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _invisualMapsProvider = InvisualMapsProviderImpl_ResponseAdapter.InvisualMapsProvider.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.MapsProvider(
        __typename = __typename,
        quadaRixMapsProvider = _quadaRixMapsProvider,
        lanneLioMapsProvider = _lanneLioMapsProvider,
        invisualMapsProvider = _invisualMapsProvider
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MapsProvider
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, so only the fragments set during reading contribute to the
      // output.
      if (value.quadaRixMapsProvider != null) {
        QuadaRixMapsProviderImpl_ResponseAdapter.QuadaRixMapsProvider.toJson(writer, customScalarAdapters, value.quadaRixMapsProvider)
      }
      if (value.lanneLioMapsProvider != null) {
        LanneLioMapsProviderImpl_ResponseAdapter.LanneLioMapsProvider.toJson(writer, customScalarAdapters, value.lanneLioMapsProvider)
      }
      if (value.invisualMapsProvider != null) {
        InvisualMapsProviderImpl_ResponseAdapter.InvisualMapsProvider.toJson(writer, customScalarAdapters, value.invisualMapsProvider)
      }
    }
  }
}
