/*
 * Reads and writes ExhibitorAdvertisementWithRedirectUrlFragment, three required strings kept in
 * RESPONSE_NAMES order: id, imageUrl, redirectUrl. fromJson collects whichever ones arrive and
 * then fails through missingField on the first one that is absent; toJson writes all three keys in
 * that same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter {
  object ExhibitorAdvertisementWithRedirectUrlFragment : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "imageUrl", "redirectUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment {
      var _id: String? = null
      var _imageUrl: String? = null
      var _redirectUrl: String? = null
  
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, so 2 is redirectUrl. A branch taken
        // twice keeps the later value, and any result outside 0–2 ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _redirectUrl = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with id and imageUrl but no redirectUrl gets past the first two checks and fails
      // on "redirectUrl".
      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment(
        id = _id ?: missingField(reader, "id"),
        imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
        redirectUrl = _redirectUrl ?: missingField(reader, "redirectUrl")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("imageUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.c("redirectUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.redirectUrl)

    }
  }
}
