/*
 * Reads and writes the SimpleSelectField model, whose value may be absent. The outer
 * SimpleSelectField adapter matches "value" and "definition" and reads them through b_2 wrappers
 * around the nested Value and Definition adapters. Each nested adapter reads __typename and then
 * hands the same reader to SelectFieldValueImpl_ResponseAdapter or
 * BaseFieldDefinitionImpl_ResponseAdapter, storing that result beside __typename. Only definition
 * and the two __typename entries are checked with missingField.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SimpleSelectFieldImpl_ResponseAdapter {
  object Value : a_2<com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Value {
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop; if branch 0 is taken more than once, the last
        // __typename read is kept.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // B() sits between the __typename loop and the fragment parse, and both use this reader, so
      // keeping this order keeps what each step reads unchanged.
      reader.B()
      val selectFieldValue = SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.fromJson(reader, customScalarAdapters)
      // missingField never returns, so a missing __typename fails here, after the fragment has
      // already been read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Value(
        __typename = __typename,
        selectFieldValue = selectFieldValue
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Value) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes straight after __typename, with no name written for it.
      SelectFieldValueImpl_ResponseAdapter.SelectFieldValue.toJson(writer, customScalarAdapters, value.selectFieldValue)
    }
  }

  /**
   * Mirrors Value but nests BaseFieldDefinition.
   */
  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Definition {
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
      return com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Definition(
        __typename = __typename,
        baseFieldDefinition = baseFieldDefinition
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Definition) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
    }
  }

  object SimpleSelectField : a_2<com.dravono.apps.android.coreapi.fragment.SimpleSelectField> {
    val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SimpleSelectField {
      var value: com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Value? = null
      var definition: com.dravono.apps.android.coreapi.fragment.SimpleSelectField.Definition? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Unlike definition, value is wrapped by b_2.b around b_2.c, which matches the nullable
          // value property of the model; toJson uses the same wrappers.
          0 -> value = b_2.b(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          1 -> definition = b_2.c(Definition, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only definition is checked: a response carrying just definition gives a model whose value
      // is null, while one lacking definition stops here.
      if (definition == null) {
        missingField(reader, "definition")
      }
      return com.dravono.apps.android.coreapi.fragment.SimpleSelectField(
        value = value,
        definition = definition
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.SimpleSelectField) {
      // The "value" name is written whether or not value.value is null.
      writer.c("value")
      b_2.b(b_2.c(Value, true)).toJson(writer, customScalarAdapters, value.value)

      writer.c("definition")
      b_2.c(Definition, true).toJson(writer, customScalarAdapters, value.definition)
    }
  }
}
