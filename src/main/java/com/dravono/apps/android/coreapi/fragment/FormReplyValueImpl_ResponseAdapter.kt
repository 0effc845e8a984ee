/*
 * Reads and writes FormReplyValue and its nested Value. The outer fromJson fills four locals by
 * the index of each key in RESPONSE_NAMES and passes them all to the constructor unchecked, so
 * every field is optional. Value collects __typename and tests the select-value fragment through
 * n_2.c. On a match it calls reader.B() before SelectFieldValue's adapter reads, and a missing
 * __typename fails only at construction.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object FormReplyValueImpl_ResponseAdapter {
  object FormReplyValue : a_2<com.dravono.apps.android.coreapi.fragment.FormReplyValue> {
    /**
     * Positions here are the branch indices below: 0 totalCount, 1 isCorrectAnswer, 2 value, 3
     * isMyOwnReply; reordering the list breaks that mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "isCorrectAnswer", "value", "isMyOwnReply")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.FormReplyValue {
      var _totalCount: Int? = null
      var _isCorrectAnswer: Boolean? = null
      var _value: com.dravono.apps.android.coreapi.fragment.FormReplyValue.Value? = null
      var _isMyOwnReply: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _totalCount = b_2.k.fromJson(reader, customScalarAdapters)
          1 -> _isCorrectAnswer = b_2.l.fromJson(reader, customScalarAdapters)
          // value is read through the Value adapter below, wrapped first by b_2.c with false and
          // then by b_2.b.
          2 -> _value = b_2.b(b_2.c(Value, false)).fromJson(reader, customScalarAdapters)
          3 -> _isMyOwnReply = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an object holding only isMyOwnReply yields a FormReplyValue whose other three
      // fields are null; nothing here throws for missing keys.
      return com.dravono.apps.android.coreapi.fragment.FormReplyValue(
        totalCount = _totalCount,
        isCorrectAnswer = _isCorrectAnswer,
        value = _value,
        isMyOwnReply = _isMyOwnReply
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.FormReplyValue
    ) {
      // All four keys are passed to writer.c in RESPONSE_NAMES order, with no null check on any
      // value.
      writer.c("totalCount")
      b_2.k.toJson(writer, customScalarAdapters, value.totalCount)

      writer.c("isCorrectAnswer")
      b_2.l.toJson(writer, customScalarAdapters, value.isCorrectAnswer)

      writer.c("value")
      b_2.b(b_2.c(Value, false)).toJson(writer, customScalarAdapters, value.value)

      writer.c("isMyOwnReply")
      b_2.l.toJson(writer, customScalarAdapters, value.isMyOwnReply)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.FormReplyValue?
    ) {
      // A smart cast lets the non-null overload above take the value.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Value : a_2<com.dravono.apps.android.coreapi.fragment.FormReplyValue.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.FormReplyValue.Value {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ___typename may still be null here; the fragment test runs before the name is required.
      var _selectFieldValue: com.dravono.apps.android.coreapi.fragment.SelectFieldValue? = null
      if (n_2.c(n_2.f("Core_SelectFieldValue"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _selectFieldValue = SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.fromJson(reader, customScalarAdapters)
      }

      // Without __typename, decoding fails here via missingField, even though the fragment test
      // has already run.
      return com.dravono.apps.android.coreapi.fragment.FormReplyValue.Value(
        __typename = ___typename ?: missingField(reader, "__typename"),
        selectFieldValue = _selectFieldValue
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.FormReplyValue.Value
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // A Value whose fragment did not match writes only __typename.
      if (value.selectFieldValue != null) {
        SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.toJson(writer, customScalarAdapters, value.selectFieldValue)
      }
    }
  }
}
