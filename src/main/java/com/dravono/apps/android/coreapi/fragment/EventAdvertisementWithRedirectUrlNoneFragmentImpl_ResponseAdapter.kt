/*
 * Converts the EventAdvertisementWithRedirectUrlNoneFragment data class to and from JSON for its
 * two fields, id and mobileImageUrl. fromJson reads fields by their position in RESPONSE_NAMES,
 * then builds the object and fails through missingField if either field never appeared. toJson
 * writes each field name, then its value, in the same order. Both directions pass each value
 * through b_2.a.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object EventAdvertisementWithRedirectUrlNoneFragmentImpl_ResponseAdapter {
  public object EventAdvertisementWithRedirectUrlNoneFragment :
      a_2<com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlNoneFragment> {
    /**
     * The when in fromJson maps 0 to id and 1 to mobileImageUrl, matching this list's order, so
     * reordering the list without the branches would swap the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "mobileImageUrl"
    )

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlNoneFragment {
      var id: String? = null
      var mobileImageUrl: String? = null

      // Reads fields until a name outside RESPONSE_NAMES is met
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> mobileImageUrl = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field absent from the input stays null here and falls to missingField with that field's
      // name.
      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlNoneFragment(
        id ?: missingField(reader, "id"),
        mobileImageUrl ?: missingField(reader, "mobileImageUrl")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlNoneFragment,
    ) {
      // Each name must be written before its value.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("mobileImageUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.mobileImageUrl)
    }
  }
}
