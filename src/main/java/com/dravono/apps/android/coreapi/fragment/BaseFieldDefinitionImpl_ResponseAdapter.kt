/*
 * Converts JSON to and from the BaseFieldDefinition data class and its nested Section. Each
 * fromJson reads names in whatever order the reader supplies, stores each value in a nullable
 * local, and builds the object after the loop. Each toJson writes the fields in the fixed
 * RESPONSE_NAMES order. The outer adapter hands the section field to the Section adapter, wrapped
 * in Adapters.obj and Adapters.nullable.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object BaseFieldDefinitionImpl_ResponseAdapter {
  object BaseFieldDefinition :
      Adapter<com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition> {
    /**
     * selectName returns a position in this list, and the when branches below depend on those
     * positions. Reordering the list without changing the branches would send values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "placeholder", "section",
        "isEditable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition {
      // Each local starts as null, so an absent field stays null. For
      // {"id":"7","name":"Size","isEditable":false}, placeholder and section come out null,
      // because only id, name and isEditable fall back to missingField.
      var _id: String? = null
      var _name: String? = null
      var _placeholder: String? = null
      var _section: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition.Section? = null
      var _isEditable: Boolean? = null

      // The loop runs until selectName returns something other than 0 to 4. If a field appears
      // twice, the last value read is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _placeholder = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null section. An object is read by the Section adapter, which
          // requires its own id and name.
          3 -> _section = Adapters.nullable(
              Adapters.obj(Section)
          ).fromJson(reader, customScalarAdapters)
          4 -> _isEditable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required field goes to missingField instead of producing an object.
      return com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        placeholder = _placeholder,
        section = _section,
        isEditable = _isEditable ?: missingField(reader, "isEditable")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition
    ) {
      // Only name/value pairs are written, with no beginObject or endObject, so the caller must
      // already have an object open, as Adapters.obj does around Section. A null placeholder or
      // section is still written under its name.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("placeholder")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)

      writer.name("section")
      Adapters.nullable(Adapters.obj(Section)).toJson(writer, customScalarAdapters, value.section)

      writer.name("isEditable")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
    }
  }

  object Section :
      Adapter<com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition.Section> {
    val RESPONSE_NAMES: List<String> = listOf("description", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition.Section {
      var _description: String? = null
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same pattern as the outer adapter: description may be absent or null, while a missing id
      // or name goes to missingField.
      return com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition.Section(
        description = _description,
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition.Section
    ) {
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
