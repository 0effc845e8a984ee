/*
 * Converts TreeField data in three layers. The outer adapter dispatches the values and definition
 * keys, and the Value and Definition adapters read their own scalar keys, call reader.B(), and let
 * a fragment adapter read the rest of the same object. Writing follows the same path, with each
 * fragment's fields written after the scalars and with no key of their own.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object TreeFieldImpl_ResponseAdapter {

  /**
   * Reads and writes a TreeField. Unlike TextField, values is a list, and both keys fall back to
   * missingField when unread.
   */
  object TreeField : a_2<com.dravono.apps.android.coreapi.fragment.TreeField> {
    /**
     * Index 0 is "values" and 1 is "definition", and the when cases in fromJson depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TreeField {
      var values: List<com.dravono.apps.android.coreapi.fragment.TreeField.Value>? = null
      var definition: com.dravono.apps.android.coreapi.fragment.TreeField.Definition? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Here b_2.a wraps the per-element adapter where TextField used b_2.b, matching the List
          // type of values.
          0 -> values = b_2.a(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          1 -> definition = b_2.c(Definition, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: if only result 1 comes up, definition is set but values stays null, so
      // missingField(reader, "values") runs before definition is ever checked.
      return com.dravono.apps.android.coreapi.fragment.TreeField(
        values = values ?: missingField(reader, "values"),
        definition = definition ?: missingField(reader, "definition")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.TreeField) {
      writer.c("values")
      // Uses the same wrapped adapter that fromJson builds, so both directions handle the list the
      // same way.
      b_2.a(b_2.c(Value, true)).toJson(writer, customScalarAdapters, value.values)
      writer.c("definition")
      b_2.c(Definition, true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  object Value : a_2<com.dravono.apps.android.coreapi.fragment.TreeField.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, and after reader.B() TreeFieldValueImpl_ResponseAdapter fills
     * treeFieldValue from the same object. __typename is checked only once that adapter has
     * returned.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TreeField.Value {
      var __typename: String? = null
      var treeFieldValue: TreeFieldValue? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.B()
      treeFieldValue = TreeFieldValueImpl_ResponseAdapter.TreeFieldValue.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.TreeField.Value(
        __typename = __typename ?: missingField(reader, "__typename"),
        treeFieldValue = treeFieldValue
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.TreeField.Value) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key comes before the fragment call, which matches fromJson reading these fields from
      // the object that holds __typename.
      TreeFieldValueImpl_ResponseAdapter.TreeFieldValue.toJson(writer, customScalarAdapters, value.treeFieldValue)
    }
  }

  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.TreeField.Definition> {
    /**
     * Result 0 reads __typename as a string through b_2.a, and 1 reads maxChoices through b_2.k.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "maxChoices")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TreeField.Definition {
      var __typename: String? = null
      var maxChoices: Int? = null
      var baseFieldDefinition: BaseFieldDefinition? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          // maxChoices is the only Int? here, and an unread key leaves it null without reaching
          // missingField.
          1 -> maxChoices = b_2.k.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.B()
      // Runs only after both scalars are read, and its result is passed on with no missingField
      // check here.
      baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)

      // maxChoices may stay null when absent, and only __typename goes to missingField.
      return com.dravono.apps.android.coreapi.fragment.TreeField.Definition(
        __typename = __typename ?: missingField(reader, "__typename"),
        maxChoices = maxChoices,
        baseFieldDefinition = baseFieldDefinition
      )
    }

    /**
     * Writes __typename, then maxChoices even when it is null, then the BaseFieldDefinition fields
     * with no key of their own.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.TreeField.Definition) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("maxChoices")
      b_2.k.toJson(writer, customScalarAdapters, value.maxChoices)
      BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
    }
  }
}
