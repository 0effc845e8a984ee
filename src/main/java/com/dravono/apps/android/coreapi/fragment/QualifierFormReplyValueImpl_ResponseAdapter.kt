/*
 * Converts QualifierFormReplyValue and its nested Value to and from JSON. The outer adapter reads
 * the single value key through Value's adapter wrapped by b_2.c and b_2.b; Value then reads
 * __typename and, with no type check, the QualifierFieldValueUnion fragment from the same object,
 * which in turn picks its member fragments by that __typename. Writing mirrors this: the value
 * name, then __typename, then the union fragment's fields in that object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object QualifierFormReplyValueImpl_ResponseAdapter {
  object QualifierFormReplyValue : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue {
      var _value: com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue.Value? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // toJson must use the same b_2.b(b_2.c(Value, true)) chain so both directions agree; the
          // flag is true here, as it is for every nested adapter in these files whose object reads
          // __typename.
          0 -> _value = b_2.b(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When the value key never appears, value stays null and no error is raised.
      return com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue(
        value = _value
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue
    ) {
      writer.c("value")
      b_2.b(b_2.c(Value, true)).toJson(writer, customScalarAdapters, value.value)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Value : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue.Value {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Declared nullable, yet the run block below sets it on every parse that gets past it; a
      // null here arises only for values built in code, and toJson then skips it.
      var _qualifierFieldValueUnion: com.dravono.apps.android.coreapi.fragment.QualifierFieldValueUnion? = null
      // The spread is on the field's own union type, so it applies to every member: read it always.
      run {
        reader.B()
        _qualifierFieldValueUnion = QualifierFieldValueUnionImpl_ResponseAdapter.QualifierFieldValueUnion.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue.Value(
        __typename = ___typename ?: missingField(reader, "__typename"),
        qualifierFieldValueUnion = _qualifierFieldValueUnion
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue.Value
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.qualifierFieldValueUnion != null) {
        QualifierFieldValueUnionImpl_ResponseAdapter.QualifierFieldValueUnion.toJson(writer, customScalarAdapters, value.qualifierFieldValueUnion)
      }
    }
  }
}
