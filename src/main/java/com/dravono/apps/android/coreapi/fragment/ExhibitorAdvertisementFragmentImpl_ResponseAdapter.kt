/*
 * Reads and writes ExhibitorAdvertisementFragment, whose two optional parts are whole fragments
 * with adapters of their own rather than nested shapes. fromJson reads __typename first, then
 * tests it against Core_ProductAdvertisement and then Core_RedirectUrlAdvertisement, and for each
 * match calls B() and hands the reader to that fragment's adapter. toJson writes __typename and
 * then each non-null part's fields in the same output, with no key for the part.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object ExhibitorAdvertisementFragmentImpl_ResponseAdapter {
  object ExhibitorAdvertisementFragment : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each part stays null unless its check passes; a type name that matches neither check
      // leaves both parts null.
      var _exhibitorAdvertisementWithProductFragment: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment? = null
      if (n_2.c(n_2.f("Core_ProductAdvertisement"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _exhibitorAdvertisementWithProductFragment = ExhibitorAdvertisementWithProductFragmentImpl_ResponseAdapter.ExhibitorAdvertisementWithProductFragment.fromJson(reader, customScalarAdapters)
      }
      var _exhibitorAdvertisementWithRedirectUrlFragment: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment? = null
      // This test stands on its own rather than as an else, and it uses the same __typename that
      // was read above.
      if (n_2.c(n_2.f("Core_RedirectUrlAdvertisement"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _exhibitorAdvertisementWithRedirectUrlFragment = ExhibitorAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter.ExhibitorAdvertisementWithRedirectUrlFragment.fromJson(reader, customScalarAdapters)
      }

      // A missing __typename fails only here, after both checks have already run with null as the
      // type name.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        exhibitorAdvertisementWithProductFragment = _exhibitorAdvertisementWithProductFragment,
        exhibitorAdvertisementWithRedirectUrlFragment = _exhibitorAdvertisementWithRedirectUrlFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // A null part writes nothing at all, because its fields have no key of their own in the
      // output.
      if (value.exhibitorAdvertisementWithProductFragment != null) {
        ExhibitorAdvertisementWithProductFragmentImpl_ResponseAdapter.ExhibitorAdvertisementWithProductFragment.toJson(writer, customScalarAdapters, value.exhibitorAdvertisementWithProductFragment)
      }
      if (value.exhibitorAdvertisementWithRedirectUrlFragment != null) {
        ExhibitorAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter.ExhibitorAdvertisementWithRedirectUrlFragment.toJson(writer, customScalarAdapters, value.exhibitorAdvertisementWithRedirectUrlFragment)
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
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment?
    ) {
      // The smart cast sends this call to the non-null override, and the JVM name keeps the two
      // overloads from clashing once nullability is erased.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
