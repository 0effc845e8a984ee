/*
 * Converts TextField data in layers: the outer adapter handles the value and definition keys and
 * hands each nested object to the Value or Definition adapter. Those two read __typename in a
 * loop, call reader.B(), and then let the matching fragment adapter read the rest of that object,
 * so each nested model holds both the type name and the fragment's fields. On output they write
 * __typename and then the fragment's fields with no key of their own, matching how fromJson reads
 * them.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "USELESS_CAST")
object TextFieldImpl_ResponseAdapter {

  object TextField : a_2<com.dravono.apps.android.coreapi.fragment.TextField> {
    /**
     * Positions matter: the fromJson loop treats a result of 0 as "value" and 1 as "definition",
     * so reordering this list would swap the two.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TextField {
      var value: com.dravono.apps.android.coreapi.fragment.TextField.Value? = null
      var definition: com.dravono.apps.android.coreapi.fragment.TextField.Definition? = null

      while (true) {
        // The loop runs until reader.H2 gives a result other than 0 or 1; if the same result comes
        // up twice, the later read overwrites the earlier one.
        when (reader.H2(RESPONSE_NAMES)) {
          // value goes through one more b_2.b wrapper than definition does, which matches its
          // nullable field in TextField.
          0 -> value = b_2.b(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          1 -> definition = b_2.c(Definition, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An unread value stays null, while a missing definition is passed by name to missingField.
      return com.dravono.apps.android.coreapi.fragment.TextField(
        value = value,
        definition = definition ?: missingField(reader, "definition")
      )
    }

    /**
     * writer.c gets each name just before its adapter runs, in RESPONSE_NAMES order, and
     * value.value is passed on even when it is null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.TextField) {
      writer.c("value")
      b_2.b(b_2.c(Value, true)).toJson(writer, customScalarAdapters, value.value)
      writer.c("definition")
      b_2.c(Definition, true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  object Value : a_2<com.dravono.apps.android.coreapi.fragment.TextField.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Example: if the reader yields 0 and then another result, __typename holds the string read at
     * 0, and the TextFieldValue adapter then fills id and text. A missing __typename reaches
     * missingField only after that adapter has run.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TextField.Value {
      var __typename: String? = null
      var textFieldValue: TextFieldValue? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.B()
      // textFieldValue is used as returned and gets no missingField check here.
      textFieldValue = TextFieldValueImpl_ResponseAdapter.TextFieldValue.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.TextField.Value(
        __typename = __typename ?: missingField(reader, "__typename"),
        textFieldValue = textFieldValue
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.TextField.Value) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, which mirrors fromJson reading these fields from the
      // same object as __typename.
      TextFieldValueImpl_ResponseAdapter.TextFieldValue.toJson(writer, customScalarAdapters, value.textFieldValue)
    }
  }

  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.TextField.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same steps as Value.fromJson, except that TextFieldDefinitionImpl_ResponseAdapter reads the
     * fragment part after reader.B().
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TextField.Definition {
      var __typename: String? = null
      var textFieldDefinition: TextFieldDefinition? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.B()
      textFieldDefinition = TextFieldDefinitionImpl_ResponseAdapter.TextFieldDefinition.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.TextField.Definition(
        __typename = __typename ?: missingField(reader, "__typename"),
        textFieldDefinition = textFieldDefinition
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.TextField.Definition) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldDefinitionImpl_ResponseAdapter.TextFieldDefinition.toJson(writer, customScalarAdapters, value.textFieldDefinition)
    }
  }
}
