/*
 * Converts ChannelType values to and from JSON strings for responses. Reading hands the next
 * string to ChannelType.safeValueOf, and writing emits the constant's rawValue.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ChannelType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object ChannelType_ResponseAdapter : Adapter<ChannelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelType
      {
    // The !! throws NullPointerException if nextString returns null.
    return ChannelType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelType,
  ) {
    writer.value(value.rawValue)
  }
}
