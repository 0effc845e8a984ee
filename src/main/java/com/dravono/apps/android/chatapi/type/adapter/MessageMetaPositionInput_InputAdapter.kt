/*
 * Writes a MessageMetaPositionInput, the range nested under a mention's position key, as two
 * required integers. Reading throws since the type is input-only.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageMetaPositionInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object MessageMetaPositionInput_InputAdapter : Adapter<MessageMetaPositionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageMetaPositionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageMetaPositionInput,
  ) {
    // end is written before start, and no relation between the two is enforced here, so a range
    // such as start 5, end 2 is sent unchanged.
    writer.name("end")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.end)
    writer.name("start")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.start)
  }
}
