/*
 * Reads and writes QualifierFieldValueUnion by first taking __typename from the object, then
 * handing the same reader to each of the select, text and long-text fragment adapters whose type
 * check passes for that name. The member fragments share the enclosing JSON object rather than
 * sitting under keys of their own, so toJson writes __typename and then lets each present fragment
 * add its fields to that same object. Absent fragments write nothing, and a later read relies on
 * __typename alone to pick the members again.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object QualifierFieldValueUnionImpl_ResponseAdapter {
  object QualifierFieldValueUnion : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFieldValueUnion> {
    /**
     * Only __typename is listed, so branch 0 in fromJson is its position here and any other result
     * ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFieldValueUnion {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _selectFieldValue: com.dravono.apps.android.coreapi.fragment.SelectFieldValue? = null
      // The check runs after the loop because it takes the __typename just read; if none was read
      // it still runs with null, and the failure only comes later, at construction, through
      // missingField.
      if (n_2.c(n_2.f("Core_SelectFieldValue"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _selectFieldValue = SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.fromJson(reader, customScalarAdapters)
      }
      // Each check stands alone, so the result may carry several member fragments or none at all;
      // with none, all three fields stay null.
      var _textFieldValue: com.dravono.apps.android.coreapi.fragment.TextFieldValue? = null
      if (n_2.c(n_2.f("Core_TextFieldValue"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _textFieldValue = TextFieldValueImpl_ResponseAdapter.TextFieldValue.fromJson(reader, customScalarAdapters)
      }
      var _longTextFieldValue: com.dravono.apps.android.coreapi.fragment.LongTextFieldValue? = null
      if (n_2.c(n_2.f("Core_LongTextFieldValue"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _longTextFieldValue = LongTextFieldValueImpl_ResponseAdapter.LongTextFieldValue.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.QualifierFieldValueUnion(
        __typename = ___typename ?: missingField(reader, "__typename"),
        selectFieldValue = _selectFieldValue,
        textFieldValue = _textFieldValue,
        longTextFieldValue = _longTextFieldValue
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFieldValueUnion
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment is skipped outright and no name is written for it, since a fragment's
      // fields live in this same object.
      if (value.selectFieldValue != null) {
        SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.toJson(writer, customScalarAdapters, value.selectFieldValue)
      }
      if (value.textFieldValue != null) {
        TextFieldValueImpl_ResponseAdapter.TextFieldValue.toJson(writer, customScalarAdapters, value.textFieldValue)
      }
      if (value.longTextFieldValue != null) {
        LongTextFieldValueImpl_ResponseAdapter.LongTextFieldValue.toJson(writer, customScalarAdapters, value.longTextFieldValue)
      }
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFieldValueUnion?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
