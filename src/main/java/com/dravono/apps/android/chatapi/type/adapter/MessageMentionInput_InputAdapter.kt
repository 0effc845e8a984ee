/*
 * Writes one element of CreateMessageInput's mentions list: a nested position and the mentioned
 * userId, both required. Reading throws since the type is input-only.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageMentionInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object MessageMentionInput_InputAdapter : Adapter<MessageMentionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageMentionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageMentionInput,
  ) {
    writer.name("position")
    // The position goes through MessageMetaPositionInput_InputAdapter wrapped in Adapters.obj,
    // which gives a nested value under the position key.
    Adapters.obj(MessageMetaPositionInput_InputAdapter).toJson(writer, customScalarAdapters, value.position)
    writer.name("userId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
