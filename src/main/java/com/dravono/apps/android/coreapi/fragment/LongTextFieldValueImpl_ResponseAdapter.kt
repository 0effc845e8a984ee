/*
 * Reads and writes LongTextFieldValue, whose two names, id and longText, are both optional.
 * fromJson leaves any missing one null. toJson handles id and then longText with no null checks,
 * so unset values reach the value adapter as null.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object LongTextFieldValueImpl_ResponseAdapter {
  object LongTextFieldValue : a_2<com.dravono.apps.android.coreapi.fragment.LongTextFieldValue> {
    val RESPONSE_NAMES: List<String> = listOf("id", "longText")

    /**
     * Neither field has a missingField fallback, so an empty object yields a LongTextFieldValue
     * with both fields null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.LongTextFieldValue {
      var _id: String? = null
      var _longText: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Index 0 is id and 1 is longText; both use the same value adapter, b_2.i, here and in
          // toJson.
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _longText = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.LongTextFieldValue(
        id = _id,
        longText = _longText
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.LongTextFieldValue
    ) {
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("longText")
      b_2.i.toJson(writer, customScalarAdapters, value.longText)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.LongTextFieldValue?
    ) {
      // Delegates to the non-null overload after the null check; the JvmName keeps the two
      // overloads apart on the JVM, where nullability does not change the signature.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
