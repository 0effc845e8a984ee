/*
 * Reads and writes FileFragment, whose four fields are all required strings handled through b_2.a.
 * fromJson keeps each value in a nullable local until the loop ends, then turns any still-null one
 * into missingField. toJson writes the four names in list order.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object FileFragmentImpl_ResponseAdapter {
  object FileFragment : a_2<com.dravono.apps.android.chatapi.fragment.FileFragment> {
    /**
     * Index 0 is id and index 3 is downloadUrl; the when below depends on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "contentType", "downloadUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.FileFragment {
      var _id: String? = null
      var _name: String? = null
      var _contentType: String? = null
      var _downloadUrl: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _contentType = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> _downloadUrl = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With four required fields, the first missing one in argument order fails. For example, a
      // payload with only id and name fails on contentType.
      return com.dravono.apps.android.chatapi.fragment.FileFragment(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        contentType = _contentType ?: missingField(reader, "contentType"),
        downloadUrl = _downloadUrl ?: missingField(reader, "downloadUrl")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.FileFragment
    ) {
      // No null checks are needed on write, because every field of FileFragment is non-null.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.c("contentType")
      b_2.a.toJson(writer, customScalarAdapters, value.contentType)

      writer.c("downloadUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.downloadUrl)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.FileFragment?
    ) {
      // The null test is the only guard; the non-null overload does the writing.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
