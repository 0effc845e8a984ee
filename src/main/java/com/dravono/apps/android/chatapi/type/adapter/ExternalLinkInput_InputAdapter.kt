/*
 * Writes an ExternalLinkInput as two keys that are always present: id as a string, then type.
 * Reading throws because the type is input-only.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object ExternalLinkInput_InputAdapter : Adapter<ExternalLinkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalLinkInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalLinkInput,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // ExternalLinkType_ResponseAdapter writes the constant's rawValue, so the enum is sent as its
    // plain string rather than as a nested value.
    ExternalLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
