/*
 * Converts MessageType values to and from JSON strings. Reading passes the next string to
 * MessageType.safeValueOf, and writing emits rawValue. CreateMessageInput_InputAdapter reuses it
 * to write its optional type field.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object MessageType_ResponseAdapter : Adapter<MessageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageType
      {
    // The !! throws NullPointerException if nextString returns null.
    return MessageType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageType,
  ) {
    writer.value(value.rawValue)
  }
}
