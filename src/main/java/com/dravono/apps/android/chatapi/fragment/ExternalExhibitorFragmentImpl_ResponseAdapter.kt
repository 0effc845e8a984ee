/*
 * Reads and writes ExternalExhibitorFragment, which UserFragment's ExternalRessource reads when
 * its Exhibitor type-name check passes. fromJson loops over three names, and toJson writes them
 * back in the same order.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExternalExhibitorFragmentImpl_ResponseAdapter {
  object ExternalExhibitorFragment : a_2<com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment> {
    /**
     * Indices 0, 1 and 2 stand for id, displayName and pictureUrl in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "pictureUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment {
      var _id: String? = null
      var _displayName: String? = null
      var _pictureUrl: String? = null
  
      while (true) {
        // A name returned twice overwrites the earlier local, so the last value wins. Any index
        // outside 0 to 2 ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _displayName = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _pictureUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For a payload holding only pictureUrl, _id is still null, so missingField is raised for id
      // before displayName is looked at.
      return com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment(
        id = _id ?: missingField(reader, "id"),
        displayName = _displayName ?: missingField(reader, "displayName"),
        pictureUrl = _pictureUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("displayName")
      b_2.a.toJson(writer, customScalarAdapters, value.displayName)

      writer.c("pictureUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.pictureUrl)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment?
    ) {
      // Forwards non-null values only. The @JvmName lets this overload coexist with the non-null
      // one, because a nullable and a non-null parameter give the same JVM signature.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
