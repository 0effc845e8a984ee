/*
 * Reads and writes an advertisement whose extra content depends on its GraphQL typename. fromJson
 * first reads __typename, then tests it against three type names: Core_ExhibitorAdvertisement,
 * Core_RedirectUrlAdvertisement and Core_RedirectNoneAdvertisement. For each test that passes, it
 * calls reader.B() and lets that fragment's adapter read the same object, and fragments whose test
 * fails stay null. toJson writes the typename and then each non-null fragment without a key of its
 * own.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object EventAdvertisementFragmentImpl_ResponseAdapter {
  object EventAdvertisementFragment : a_2<com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment> {
    /**
     * Only __typename is read by name; everything else comes through the three fragment adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _eventAdvertisementWithExhibitorFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment? = null
      // n_2.c receives the type name, customScalarAdapters.falseVariables, the possibly null
      // ___typename and customScalarAdapters.deferredFragmentIdentifiers. A true result makes this
      // fragment be read.
      if (n_2.c(n_2.f("Core_ExhibitorAdvertisement"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _eventAdvertisementWithExhibitorFragment = EventAdvertisementWithExhibitorFragmentImpl_ResponseAdapter.EventAdvertisementWithExhibitorFragment.fromJson(reader, customScalarAdapters)
      }
      var _eventAdvertisementWithRedirectUrlFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment? = null
      // The three tests are separate ifs, not an else chain, so each one runs whatever the earlier
      // ones returned. Each test that passes calls reader.B() again before its own read.
      if (n_2.c(n_2.f("Core_RedirectUrlAdvertisement"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _eventAdvertisementWithRedirectUrlFragment = EventAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter.EventAdvertisementWithRedirectUrlFragment.fromJson(reader, customScalarAdapters)
      }
      var _eventAdvertisementWithRedirectUrlNoneFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlNoneFragment? = null
      if (n_2.c(n_2.f("Core_RedirectNoneAdvertisement"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _eventAdvertisementWithRedirectUrlNoneFragment = EventAdvertisementWithRedirectUrlNoneFragmentImpl_ResponseAdapter.EventAdvertisementWithRedirectUrlNoneFragment.fromJson(reader, customScalarAdapters)
      }

      // missingField is reached only after all three tests, so a missing __typename throws after
      // any fragment reads have run.
      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        eventAdvertisementWithExhibitorFragment = _eventAdvertisementWithExhibitorFragment,
        eventAdvertisementWithRedirectUrlFragment = _eventAdvertisementWithRedirectUrlFragment,
        eventAdvertisementWithRedirectUrlNoneFragment = _eventAdvertisementWithRedirectUrlNoneFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Each fragment is written only when non-null, with no key before it. When all three are
      // null, only __typename is written.
      if (value.eventAdvertisementWithExhibitorFragment != null) {
        EventAdvertisementWithExhibitorFragmentImpl_ResponseAdapter.EventAdvertisementWithExhibitorFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementWithExhibitorFragment)
      }
      if (value.eventAdvertisementWithRedirectUrlFragment != null) {
        EventAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter.EventAdvertisementWithRedirectUrlFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementWithRedirectUrlFragment)
      }
      if (value.eventAdvertisementWithRedirectUrlNoneFragment != null) {
        EventAdvertisementWithRedirectUrlNoneFragmentImpl_ResponseAdapter.EventAdvertisementWithRedirectUrlNoneFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementWithRedirectUrlNoneFragment)
      }
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
