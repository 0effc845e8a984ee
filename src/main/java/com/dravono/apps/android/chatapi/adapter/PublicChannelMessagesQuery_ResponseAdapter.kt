/*
 * Converts the public channel messages response to and from the PublicChannelMessagesQuery model
 * through nested adapters: Data holds the publicChannels list, PublicChannel holds joined and a
 * Channel, and Channel holds __typename plus a ChannelMessagesFragment. Channel reads its object
 * twice, once for __typename and once, after a rewind, through
 * ChannelMessagesFragmentImpl_ResponseAdapter.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragmentImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object PublicChannelMessagesQuery_ResponseAdapter {

  object Data : Adapter<PublicChannelMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("publicChannels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelMessagesQuery.Data {
      var `publicChannels`: List<PublicChannelMessagesQuery.PublicChannel>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `publicChannels` = Adapters.list(Adapters.obj(PublicChannel, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicChannelMessagesQuery.Data(
        `publicChannels` = `publicChannels` ?: missingField(reader, "publicChannels")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublicChannelMessagesQuery.Data) {
      writer.name("publicChannels")
      Adapters.list(Adapters.obj(PublicChannel, false)).toJson(writer, customScalarAdapters, value.`publicChannels`)
    }
  }

  object PublicChannel : Adapter<PublicChannelMessagesQuery.PublicChannel> {
    /**
     * Here joined is index 0 and channel is index 1. The when branches follow this list order, not
     * the order of the keys in the JSON.
     */
    val RESPONSE_NAMES: List<String> = listOf("joined", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelMessagesQuery.PublicChannel {
      var `joined`: Boolean? = null
      var `channel`: PublicChannelMessagesQuery.Channel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `joined` = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The true flag goes only to Channel, the one adapter here that calls reader.rewind() to
          // read its object a second time.
          1 -> `channel` = Adapters.obj(Channel, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. An absent key ends in missingField rather than a
      // default value.
      return PublicChannelMessagesQuery.PublicChannel(
        `joined` = `joined` ?: missingField(reader, "joined"),
        `channel` = `channel` ?: missingField(reader, "channel")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublicChannelMessagesQuery.PublicChannel) {
      writer.name("joined")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.`joined`)

      writer.name("channel")
      Adapters.obj(Channel, true).toJson(writer, customScalarAdapters, value.`channel`)
    }
  }

  object Channel : Adapter<PublicChannelMessagesQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelMessagesQuery.Channel {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the start of this channel object, so the fragment adapter sees every
      // key, including __typename, and not only what the loop took.
      reader.rewind()
      val `channelMessagesFragment` = ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.fromJson(reader, customScalarAdapters)

      // Only __typename goes through missingField, and the fragment result is passed on exactly as
      // returned.
      return PublicChannelMessagesQuery.Channel(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        `channelMessagesFragment` = `channelMessagesFragment`
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublicChannelMessagesQuery.Channel) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // Writes the fragment's fields straight into the same object after __typename, with no key
      // of its own, matching the single object that fromJson read twice.
      ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.toJson(writer, customScalarAdapters, value.`channelMessagesFragment`)
    }
  }
}
