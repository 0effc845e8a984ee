/*
 * Writes the variables of RequestMessageSuggestionsQuery as one "input" entry, serializing
 * value.input as a nested object through the generated input adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.RequestMessageSuggestionsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_RequestMessageSuggestionsInput_InputAdapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

/**
 * @see com.dravono.apps.android.coreapi.RequestMessageSuggestionsQuery */
public object RequestMessageSuggestionsQuery_VariablesAdapter {
  /**
   * @see com.dravono.apps.android.coreapi.RequestMessageSuggestionsQuery */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RequestMessageSuggestionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only a key/value pair is written here, so the caller must already have opened the enclosing
    // variables object and must close it afterwards.
    writer.name("input")
    Core_RequestMessageSuggestionsInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
