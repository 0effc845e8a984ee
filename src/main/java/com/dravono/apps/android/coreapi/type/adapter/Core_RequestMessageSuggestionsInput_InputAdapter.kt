/*
 * Writes a Core_RequestMessageSuggestionsInput as JSON fields. The required requestType goes to
 * the Core_MessageSuggestionType enum adapter, and the three optional fields go to
 * Adapters.present wrappers. Each optional field is emitted only when it holds an InputValue, so
 * an unset field leaves its key out entirely. Reading this type is unsupported and throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue
import com.dravono.apps.android.coreapi.type.Core_RequestMessageSuggestionsInput
import json.JsonReader
import json.JsonWriter

public object Core_RequestMessageSuggestionsInput_InputAdapter :
    Adapter<Core_RequestMessageSuggestionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RequestMessageSuggestionsInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RequestMessageSuggestionsInput,
  ) {
    writer.name("requestType")
    // requestType is always written, ahead of the optional keys.
    Core_MessageSuggestionType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.requestType)
    // When recipientsProfileIds is not an InputValue, neither the key nor a value is written; when
    // it is, the present list may still be null or hold strings.
    if (value.recipientsProfileIds is InputValue) {
      writer.name("recipientsProfileIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.recipientsProfileIds as InputValue<List<String>?>)
    }
    if (value.exhibitorId is InputValue) {
      writer.name("exhibitorId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.exhibitorId as InputValue<String?>)
    }
    if (value.eventId is InputValue) {
      writer.name("eventId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.eventId as InputValue<String?>)
    }
  }
}
