/*
 * Converts the createChannel mutation result to and from its model. Data reads the single
 * createChannel key and hands the nested object to CreateChannel, which keeps only the new
 * channel's id. Both levels are required, so a result missing either key throws through
 * missingField instead of building a partial value.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.chatapi.CreateChannelMutation
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object CreateChannelMutation_ResponseAdapter {
  object Data : Adapter<CreateChannelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createChannel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelMutation.Data {
      var `createChannel`: CreateChannelMutation.CreateChannel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // false: CreateChannel reads its one key straight off the stream and never rewinds, so
          // the nested object needs no buffering.
          0 -> `createChannel` = Adapters.obj(CreateChannel, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateChannelMutation.Data(
        `createChannel` = `createChannel` ?: missingField(reader, "createChannel")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateChannelMutation.Data) {
      writer.name("createChannel")
      Adapters.obj(CreateChannel, false).toJson(writer, customScalarAdapters, value.`createChannel`)
    }
  }

  object CreateChannel : Adapter<CreateChannelMutation.CreateChannel> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelMutation.CreateChannel {
      var `id`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `id` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateChannelMutation.CreateChannel(
        `id` = `id` ?: missingField(reader, "id")
      )
    }

    /**
     * No beginObject here, because the Adapters.obj wrapper used by Data opens and closes the
     * object around this single key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateChannelMutation.CreateChannel) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`id`)
    }
  }
}
