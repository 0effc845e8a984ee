/*
 * Converts SelectField and its two wrappers between JSON and the data classes.
 * SelectField.fromJson reads the optional value and definition objects through the sibling Value
 * and Definition adapters. Each wrapper reads __typename first, then decides with n_2.c whether to
 * read its nested fragment from the same reader; when the test fails, the fragment stays null.
 * toJson writes a wrapper's fragment only when it is non-null, so a null fragment leaves just
 * __typename in the output.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object SelectFieldImpl_ResponseAdapter {
  object SelectField : a_2<com.dravono.apps.android.coreapi.fragment.SelectField> {
    /**
     * Branch 0 fills value and branch 1 fills definition, by position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SelectField {
      var _value: com.dravono.apps.android.coreapi.fragment.SelectField.Value? = null
      var _definition: com.dravono.apps.android.coreapi.fragment.SelectField.Definition? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Both entries are optional: the sibling adapter is wrapped in b_2.b as well as b_2.c,
          // and neither slot is checked after the loop, so an absent key gives null.
          0 -> _value = b_2.b(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          1 -> _definition = b_2.b(b_2.c(Definition, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField here: a response with neither key yields SelectField(null, null).
      return com.dravono.apps.android.coreapi.fragment.SelectField(
        value = _value,
        definition = _definition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SelectField
    ) {
      writer.c("value")
      b_2.b(b_2.c(Value, true)).toJson(writer, customScalarAdapters, value.value)

      writer.c("definition")
      b_2.b(b_2.c(Definition, true)).toJson(writer, customScalarAdapters, value.definition)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SelectField?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Value : a_2<com.dravono.apps.android.coreapi.fragment.SelectField.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SelectField.Value {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _selectFieldValue: com.dravono.apps.android.coreapi.fragment.SelectFieldValue? = null
      // The test receives the type name string Core_SelectFieldValue, the read __typename,
      // falseVariables and deferredFragmentIdentifiers. __typename may still be null at this
      // point, since missingField only checks it afterwards.
      if (n_2.c(n_2.f("Core_SelectFieldValue"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _selectFieldValue = SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.fromJson(reader, customScalarAdapters)
      }

      // Example: a value whose test fails gives Value(__typename, null), which toJson later writes
      // back as __typename alone.
      return com.dravono.apps.android.coreapi.fragment.SelectField.Value(
        __typename = ___typename ?: missingField(reader, "__typename"),
        selectFieldValue = _selectFieldValue
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SelectField.Value
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The null check keeps toJson symmetric with the conditional read: a fragment that was not
      // read is not written.
      if (value.selectFieldValue != null) {
        SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.toJson(writer, customScalarAdapters, value.selectFieldValue)
      }
    }
  }

  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.SelectField.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SelectField.Definition {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _selectFieldDefinition: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition? = null
      // Same gating as in Value, with the type name string Core_SelectFieldDefinition. A passing
      // test hands the reader to SelectFieldDefinitionImpl_ResponseAdapter, which itself reads the
      // base field fragment.
      if (n_2.c(n_2.f("Core_SelectFieldDefinition"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _selectFieldDefinition = SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.SelectField.Definition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        selectFieldDefinition = _selectFieldDefinition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SelectField.Definition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // As in Value, only a definition fragment that is present is written into the wrapper
      // object.
      if (value.selectFieldDefinition != null) {
        SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.toJson(writer, customScalarAdapters, value.selectFieldDefinition)
      }
    }
  }
}
