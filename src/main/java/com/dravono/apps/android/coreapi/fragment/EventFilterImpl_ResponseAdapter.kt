/*
 * Converts the EventFilter fragment, its Value entries and each value's Path entries between JSON
 * and Kotlin objects. EventFilter.fromJson reads its values list through Value, and Value.fromJson
 * reads an optional path list through Path, so parsing goes three levels deep and toJson follows
 * the same nesting. Each fromJson loops over field names and stores each matched field in a
 * nullable local. It builds the object once the loop ends. Each toJson writes the fields back in
 * RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.dravono.apps.android.coreapi.type.adapter.Core_EventFilterDisplay_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object EventFilterImpl_ResponseAdapter {
  object EventFilter : Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter> {
    /**
     * A name's position in this list is the index that selectName returns, so it must line up with
     * the branches of the when in fromJson; for example "display" at index 3 lands in display.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "displayName", "display", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventFilter {
      var id: String? = null
      var name: String? = null
      var displayName: Boolean? = null
      var display: Core_EventFilterDisplay? = null
      var values: List<com.dravono.apps.android.coreapi.fragment.EventFilter.Value>? = null

      // Each index from 0 to 4 stores one field and any other result ends the loop; a key seen
      // twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> display = Core_EventFilterDisplay_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through Value.fromJson, so an entry lacking id, value or name throws
          // from here and no EventFilter is returned.
          4 -> values = Adapters.list(Adapters.obj(Value)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required; the first one still null, checked in this order, makes
      // missingField throw with that field's name.
      return com.dravono.apps.android.coreapi.fragment.EventFilter(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        displayName = displayName ?: missingField(reader, "displayName"),
        display = display ?: missingField(reader, "display"),
        values = values ?: missingField(reader, "values")
      )
    }

    /**
     * Writes only name and value pairs and opens no object itself, so the writer must already be
     * inside the object; the order matches RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.EventFilter) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("displayName")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("display")
      Core_EventFilterDisplay_ResponseAdapter.toJson(writer, customScalarAdapters, value.display)
      writer.name("values")
      Adapters.list(Adapters.obj(Value)).toJson(writer, customScalarAdapters, value.values)
    }
  }

  object Path : Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter.Path> {
    /**
     * Index 0 is value and 1 is text, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventFilter.Path {
      var value: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a Path missing either one throws through missingField.
      return com.dravono.apps.android.coreapi.fragment.EventFilter.Path(
        value = value ?: missingField(reader, "value"),
        text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.EventFilter.Path) {
      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("text")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter.Value> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value", "name", "color", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventFilter.Value {
      var id: String? = null
      var value: String? = null
      var name: String? = null
      var color: String? = null
      var path: List<com.dravono.apps.android.coreapi.fragment.EventFilter.Path>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // color and path are the only optional fields of a Value: both are read with nullable
          // adapters, and an absent key leaves them null.
          3 -> color = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // When present, path is a list whose elements are each full Path objects, with both of
          // their fields required.
          4 -> path = Adapters.nullable(Adapters.list(Adapters.obj(Path))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, value and name are checked; color and path pass through as null when they were
      // absent.
      return com.dravono.apps.android.coreapi.fragment.EventFilter.Value(
        id = id ?: missingField(reader, "id"),
        value = value ?: missingField(reader, "value"),
        name = name ?: missingField(reader, "name"),
        color = color,
        path = path
      )
    }

    /**
     * color and path are named even when null, so their keys always appear in the output, written
     * by the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.EventFilter.Value) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("path")
      Adapters.nullable(Adapters.list(Adapters.obj(Path))).toJson(writer, customScalarAdapters, value.path)
    }
  }
}
