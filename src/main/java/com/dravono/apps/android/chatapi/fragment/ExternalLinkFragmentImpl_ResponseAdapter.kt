/*
 * Reads and writes ExternalLinkFragment, with both fields required. id goes through b_2.a and type
 * through ExternalLinkType_ResponseAdapter. A null fragment passed to the nullable toJson writes
 * nothing.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.adapter.ExternalLinkType_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExternalLinkFragmentImpl_ResponseAdapter {
  object ExternalLinkFragment : a_2<com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment> {
    /**
     * id is index 0 and type is index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment {
      var _id: String? = null
      var _type: ExternalLinkType? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // type is the one field not read through b_2. It goes to
          // ExternalLinkType_ResponseAdapter with the same reader and customScalarAdapters.
          1 -> _type = ExternalLinkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is optional: a payload with id alone reaches missingField for type.
      return com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("type")
      // Written with the same adapter that reads it in fromJson.
      ExternalLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment?
    ) {
      // The @JvmName on this overload is needed because nullability does not change the JVM
      // signature. The call here smart-casts to the non-null overload.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
