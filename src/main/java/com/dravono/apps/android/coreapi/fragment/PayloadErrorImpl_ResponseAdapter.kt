/*
 * Converts PayloadError to and from JSON. fromJson collects code and message by name from the
 * reader and then builds the object, and toJson writes both keys back in that same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PayloadErrorImpl_ResponseAdapter {
  object PayloadError : a_2<com.dravono.apps.android.coreapi.fragment.PayloadError> {
    /**
     * Index 0 is code and 1 is message, matching fromJson's branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PayloadError {
      var _code: String? = null
      var _message: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // code is read with b_2.i and message with b_2.a, the same pairing toJson uses, in line
          // with code's nullable and message's non-null type.
          0 -> _code = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _message = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing message reaches missingField, which throws. A missing code gives null, so
      // {"message": "x"} reads as PayloadError(null, "x").
      return com.dravono.apps.android.coreapi.fragment.PayloadError(
        code = _code,
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PayloadError
    ) {
      writer.c("code")
      b_2.i.toJson(writer, customScalarAdapters, value.code)

      writer.c("message")
      b_2.a.toJson(writer, customScalarAdapters, value.message)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PayloadError?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
