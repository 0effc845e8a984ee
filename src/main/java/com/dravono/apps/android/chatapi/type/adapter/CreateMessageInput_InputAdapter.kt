/*
 * Serializes a CreateMessageInput as name/value pairs into a JSON object the caller has already
 * opened. Reading throws IllegalStateException, since this type only appears as input. channelId
 * is always written, while each Optional field is written only when it is Optional.Present, so an
 * Absent field leaves out its key entirely. Nested files, attachments and mentions go through
 * their own input adapters inside Adapters.obj and Adapters.list. type, parentId and textContent
 * use nullable-wrapped adapters, while the three lists do not. Keys come out in the order of these
 * calls.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object CreateMessageInput_InputAdapter : Adapter<CreateMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMessageInput,
  ) {
    writer.name("channelId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    if(value.files is Optional.Present) {
      writer.name("files")
      Adapters.present(Adapters.list(Adapters.obj(MessageFileInput_InputAdapter))).toJson(writer, customScalarAdapters, value.files as Optional.Present)
    }

    if(value.attachments is Optional.Present) {
      writer.name("attachments")
      Adapters.present(Adapters.list(Adapters.obj(MessageAttachmentInput_InputAdapter))).toJson(writer, customScalarAdapters, value.attachments as Optional.Present)
    }

    if(value.mentions is Optional.Present) {
      writer.name("mentions")
      Adapters.present(Adapters.list(Adapters.obj(MessageMentionInput_InputAdapter))).toJson(writer, customScalarAdapters, value.mentions as Optional.Present)
    }

    if(value.type is Optional.Present) {
      writer.name("type")
      // MessageType_ResponseAdapter writes the constant's rawValue, so the enum is sent as its
      // plain string.
      Adapters.present(Adapters.nullable(MessageType_ResponseAdapter)).toJson(writer, customScalarAdapters, value.type as Optional.Present)
    }

    if(value.parentId is Optional.Present) {
      writer.name("parentId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.parentId as Optional.Present)
    }

    if(value.textContent is Optional.Present) {
      writer.name("textContent")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.textContent as Optional.Present)
    }
  }
}
