/*
 * Converts the JSON response of RequestMessageSuggestionsQuery to and from its Data model. Data
 * reads and writes the top-level "suggestions" array and hands each element to Suggestion, which
 * handles one object holding a single string "value". Both fromJson methods collect fields into
 * nullable locals inside a selectName loop, then throw through missingField if a required one
 * never arrived, so a response lacking either key fails instead of yielding a partial model.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.RequestMessageSuggestionsQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * @see com.dravono.apps.android.coreapi.RequestMessageSuggestionsQuery.Data */
public object RequestMessageSuggestionsQuery_ResponseAdapter {
  /**
   * @see com.dravono.apps.android.coreapi.RequestMessageSuggestionsQuery.Data */
  public object Data : Adapter<RequestMessageSuggestionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("suggestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestMessageSuggestionsQuery.Data {
      var suggestions: List<RequestMessageSuggestionsQuery.Suggestion>? = null

      while (true) {
        // selectName gives the index of the current key within RESPONSE_NAMES, and any other
        // result ends the loop. If a key repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each element as a JSON object and list() expects a JSON array of them. An
          // empty array gives an empty list, which passes the presence check below.
          0 -> suggestions =
              Suggestion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestMessageSuggestionsQuery.Data(
          suggestions = suggestions ?: throw missingField(reader, "suggestions")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestMessageSuggestionsQuery.Data
    ) {
      writer.name("suggestions")
      Suggestion.obj().list().toJson(writer, customScalarAdapters,
          value.suggestions)
    }
  }

  /**
   * @see com.dravono.apps.android.coreapi.RequestMessageSuggestionsQuery.Suggestion */
  public object Suggestion : Adapter<RequestMessageSuggestionsQuery.Suggestion> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestMessageSuggestionsQuery.Suggestion {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"value": "Thanks"} yields Suggestion(value = "Thanks"), while an object
          // without "value" fails the check below.
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestMessageSuggestionsQuery.Suggestion(
          value = value ?: throw missingField(reader, "value")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestMessageSuggestionsQuery.Suggestion
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
