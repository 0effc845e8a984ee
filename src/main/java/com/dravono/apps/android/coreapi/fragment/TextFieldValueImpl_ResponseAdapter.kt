/*
 * Reads and writes a TextFieldValue as two string fields, id and text, and passes each through
 * b_2.a in both directions.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object TextFieldValueImpl_ResponseAdapter {

  object TextFieldValue : a_2<com.dravono.apps.android.coreapi.fragment.TextFieldValue> {
    val RESPONSE_NAMES: List<String> = listOf("id", "text")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TextFieldValue {
      var id: String? = null
      var text: String? = null

      // A result of 0 stores id, 1 stores text, and any other result stops the loop. A repeated
      // result keeps the last string read.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> text = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, and either one left unread is passed by name to missingField.
      return com.dravono.apps.android.coreapi.fragment.TextFieldValue(
        id = id ?: missingField(reader, "id"),
        text = text ?: missingField(reader, "text")
      )
    }

    /**
     * Writes id before text, in RESPONSE_NAMES order. When TextField's Value adapter calls this,
     * it has already written __typename beside these fields.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.TextFieldValue) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("text")
      b_2.a.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
