/*
 * Reads and writes a model holding a list of values and one definition, with one adapter object
 * per type. The outer SimpleMultipleSelectField adapter matches "values" and "definition" and
 * reads them by passing the Value and Definition adapters into b_2 wrappers. Value and Definition
 * each read __typename first. They then hand the same reader to a fragment adapter,
 * SelectFieldValueImpl_ResponseAdapter or BaseFieldDefinitionImpl_ResponseAdapter, and nest its
 * result in the model. Writing follows the same field order, and any required entry that never
 * appears ends reading through missingField.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SimpleMultipleSelectFieldImpl_ResponseAdapter {
  object Value : a_2<com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Value> {
    /**
     * Only __typename is matched in the loop; everything the nested fragment model needs is read
     * afterwards by the SelectFieldValue adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Value {
      var __typename: String? = null
      while (true) {
        // Branch 0 stores __typename and overwrites any earlier one if taken again; any other
        // result of H2 ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter is called only after the loop and B(), on the same reader, so moving
      // either call changes what the fragment parse reads.
      reader.B()
      val selectFieldValue = SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.fromJson(reader, customScalarAdapters)
      // The check runs only after the fragment has been parsed; missingField never returns, which
      // is why __typename can be passed below as a non-null String.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Value(
        __typename = __typename,
        selectFieldValue = selectFieldValue
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Value) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment, so the fragment adapter's output follows __typename
      // directly through the same writer.
      SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.toJson(writer, customScalarAdapters, value.selectFieldValue)
    }
  }

  /**
   * Same scheme as Value, but nests a BaseFieldDefinition instead of a SelectFieldValue.
   */
  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Definition {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Definition(
        __typename = __typename,
        baseFieldDefinition = baseFieldDefinition
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Definition) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
    }
  }

  object SimpleMultipleSelectField : a_2<com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField> {
    val RESPONSE_NAMES: List<String> = listOf("values", "definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField {
      var values: List<com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Value>? = null
      var definition: com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField.Definition? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The Value adapter is wrapped by b_2.c and then b_2.a to read the list; toJson builds
          // the same pair of wrappers, so both directions agree.
          0 -> values = b_2.a(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          1 -> definition = b_2.c(Definition, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both entries are required and are checked in this order, so a response with neither entry
      // reports values, and one with only values reports definition.
      if (values == null) {
        missingField(reader, "values")
      }
      if (definition == null) {
        missingField(reader, "definition")
      }
      return com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField(
        values = values,
        definition = definition
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.SimpleMultipleSelectField) {
      writer.c("values")
      b_2.a(b_2.c(Value, true)).toJson(writer, customScalarAdapters, value.values)

      writer.c("definition")
      b_2.c(Definition, true).toJson(writer, customScalarAdapters, value.definition)
    }
  }
}
