/*
 * Writes a MessageAttachmentInput, used for each element of the attachments list in
 * CreateMessageInput_InputAdapter. Reading throws because the type is input-only.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageAttachmentInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object MessageAttachmentInput_InputAdapter : Adapter<MessageAttachmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageAttachmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageAttachmentInput,
  ) {
    // id is optional and written only when Present, so an attachment can be sent with type alone.
    if(value.id is Optional.Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.id as Optional.Present)
    }

    // type is a required plain string, not an enum, and is always written after any id.
    writer.name("type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
