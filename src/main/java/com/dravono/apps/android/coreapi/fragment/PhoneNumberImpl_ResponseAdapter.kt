/*
 * Converts PhoneNumber to and from JSON through the reader and writer it is handed. fromJson keeps
 * one local per field, fills it from the index that reader.H2 returns for RESPONSE_NAMES, and
 * builds the object once another index comes back. toJson writes the same two names in the same
 * order, and neither field is required.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PhoneNumberImpl_ResponseAdapter {
  object PhoneNumber : a_2<com.dravono.apps.android.coreapi.fragment.PhoneNumber> {
    /**
     * The fromJson branch numbers follow this list's order, so index 0 is formattedNumber and 1 is
     * type; reordering one side alone swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PhoneNumber {
      var _formattedNumber: String? = null
      var _type: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _formattedNumber = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _type = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.PhoneNumber(
        formattedNumber = _formattedNumber,
        type = _type
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PhoneNumber
    ) {
      writer.c("formattedNumber")
      b_2.i.toJson(writer, customScalarAdapters, value.formattedNumber)

      writer.c("type")
      b_2.i.toJson(writer, customScalarAdapters, value.type)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PhoneNumber?
    ) {
      // The null check smart-casts value, so this call goes to the non-null overload instead of
      // back into itself; the JvmName lets the two overloads, which share one JVM signature, exist
      // together.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
