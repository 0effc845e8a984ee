/*
 * Writes a PublicChannelFilterInput whose three filters are all optional and each written only
 * when Optional.Present. A filter with every field Absent therefore produces no keys at all.
 * Reading throws since the type is input-only.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object PublicChannelFilterInput_InputAdapter : Adapter<PublicChannelFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublicChannelFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicChannelFilterInput,
  ) {
    if(value.ids is Optional.Present) {
      writer.name("ids")
      // ids is a list of plain strings, and its adapter is wrapped in nullable, unlike the list
      // adapters in CreateMessageInput_InputAdapter.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.ids as Optional.Present)
    }

    if(value.externalLink is Optional.Present) {
      writer.name("externalLink")
      Adapters.present(Adapters.nullable(Adapters.obj(ExternalLinkInput_InputAdapter))).toJson(writer, customScalarAdapters, value.externalLink as Optional.Present)
    }

    // The single externalLink and the externalLinks list share ExternalLinkInput_InputAdapter, and
    // both can be written in the same filter.
    if(value.externalLinks is Optional.Present) {
      writer.name("externalLinks")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(ExternalLinkInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.externalLinks as Optional.Present)
    }
  }
}
