/*
 * Converts SelectFieldValue to and from JSON: fromJson reads id, text and value by their index in
 * RESPONSE_NAMES, and toJson writes them back in that order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SelectFieldValueImpl_ResponseAdapter {
  object SelectFieldValue : a_2<com.dravono.apps.android.coreapi.fragment.SelectFieldValue> {
    val RESPONSE_NAMES: List<String> = listOf("id", "text", "value")

    /**
     * All three fields are optional and unchecked, so an object with none of the keys yields
     * SelectFieldValue(null, null, null) rather than failing.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SelectFieldValue {
      var _id: String? = null
      var _text: String? = null
      var _value: String? = null
  
      while (true) {
        // A key given twice keeps its last value, since each branch reassigns its slot; results
        // other than 0, 1 or 2 end the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _text = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _value = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.SelectFieldValue(
        id = _id,
        text = _text,
        value = _value
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SelectFieldValue
    ) {
      // The id, text and value names are each passed to writer.c even when the field is null.
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("text")
      b_2.i.toJson(writer, customScalarAdapters, value.text)

      writer.c("value")
      b_2.i.toJson(writer, customScalarAdapters, value.value)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SelectFieldValue?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
