/*
 * Converts the redirect-URL advertisement fragment between JSON and its data class. All three
 * fields are plain strings, read and written through b_2.a. fromJson gathers the values in a loop
 * and requires each one. toJson writes them back in the order of RESPONSE_NAMES, and the nullable
 * overload writes nothing for null.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object EventAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter {
  object EventAdvertisementWithRedirectUrlFragment : a_2<com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment> {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson, so the list and the branches must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileImageUrl", "redirectUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment {
      var _id: String? = null
      var _mobileImageUrl: String? = null
      var _redirectUrl: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _mobileImageUrl = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _redirectUrl = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing redirectUrl, for example, makes missingField throw instead of building an
      // advertisement without a link.
      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment(
        id = _id ?: missingField(reader, "id"),
        mobileImageUrl = _mobileImageUrl ?: missingField(reader, "mobileImageUrl"),
        redirectUrl = _redirectUrl ?: missingField(reader, "redirectUrl")
      )
    }

    /**
     * toJson makes no presence check, because the data class's non-null property types already
     * require all three values.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("mobileImageUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.mobileImageUrl)

      writer.c("redirectUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.redirectUrl)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
