/*
 * Writes a MessageFileInput, used for each element of CreateMessageInput's files list. Reading
 * throws since the type is input-only.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageFileInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object MessageFileInput_InputAdapter : Adapter<MessageFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageFileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageFileInput,
  ) {
    // comment is optional: when Absent its key is left out, so a file can be referenced by fileId
    // alone.
    if(value.comment is Optional.Present) {
      writer.name("comment")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.comment as Optional.Present)
    }

    // fileId is required and always written, after comment when that is present.
    writer.name("fileId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fileId)
  }
}
