/*
 * Converts NumberFieldValue to and from JSON with one adapter whose two fields are both optional,
 * so no key is required on read. NumberField's Value adapter calls it with its own reader and
 * writer, so these keys share that object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object NumberFieldValueImpl_ResponseAdapter {
  object NumberFieldValue : a_2<com.dravono.apps.android.coreapi.fragment.NumberFieldValue> {
    /**
     * Index 0 is id and 1 is number in fromJson's when.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "number")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.NumberFieldValue {
      var _id: String? = null
      var _number: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _number = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is checked. An object with only "number": "3" gives NumberFieldValue(null,
      // "3"), and the number stays a string.
      return com.dravono.apps.android.coreapi.fragment.NumberFieldValue(
        id = _id,
        number = _number
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.NumberFieldValue
    ) {
      // Both keys are named on every call, whatever their values, through the same b_2.i used on
      // read.
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("number")
      b_2.i.toJson(writer, customScalarAdapters, value.number)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.NumberFieldValue?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
