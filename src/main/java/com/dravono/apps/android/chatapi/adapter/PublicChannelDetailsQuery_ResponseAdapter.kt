/*
 * Converts the public channel details response to and from the PublicChannelDetailsQuery model,
 * with one adapter per level: Data, then PublicChannel, then Channel and ChannelUser. Each
 * fromJson takes keys by their index in RESPONSE_NAMES until selectName returns a value with no
 * branch, then checks the required fields. Channel reads __typename, rewinds, and passes the same
 * object to ChannelFragmentImpl_ResponseAdapter for a second pass. Each toJson writes named fields
 * into an object that the caller opens.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object PublicChannelDetailsQuery_ResponseAdapter {

  object Data : Adapter<PublicChannelDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("publicChannels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery.Data {
      var `publicChannels`: List<PublicChannelDetailsQuery.PublicChannel>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array entry becomes one PublicChannel through the adapter below, and an empty
          // array gives an empty list that passes the null check.
          0 -> `publicChannels` = Adapters.list(Adapters.obj(PublicChannel, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the publicChannels key never appeared, the value is still null and goes to
      // missingField rather than becoming an empty list.
      return PublicChannelDetailsQuery.Data(
        `publicChannels` = `publicChannels` ?: missingField(reader, "publicChannels")
      )
    }

    /**
     * Only the key and the list are written here, with no beginObject or endObject, so the
     * enclosing object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublicChannelDetailsQuery.Data) {
      writer.name("publicChannels")
      Adapters.list(Adapters.obj(PublicChannel, false)).toJson(writer, customScalarAdapters, value.`publicChannels`)
    }
  }

  object PublicChannel : Adapter<PublicChannelDetailsQuery.PublicChannel> {
    /**
     * Each position is the index that selectName returns: 0 reads channel, 1 reads channelUser and
     * 2 reads joined. Reordering this list without changing the when branches sends values to the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("channel", "channelUser", "joined")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery.PublicChannel {
      var `channel`: PublicChannelDetailsQuery.Channel? = null
      var `channelUser`: PublicChannelDetailsQuery.ChannelUser? = null
      var `joined`: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only Channel gets the true flag, and it pairs with the rewind in Channel.fromJson,
          // which reads the same object twice.
          0 -> `channel` = Adapters.obj(Channel, true).fromJson(reader, customScalarAdapters)
          // A JSON null and an absent key both leave channelUser null, which is passed on without
          // a missingField check, unlike channel and joined.
          1 -> `channelUser` = Adapters.nullable(Adapters.obj(ChannelUser, false)).fromJson(reader, customScalarAdapters)
          2 -> `joined` = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicChannelDetailsQuery.PublicChannel(
        `channel` = `channel` ?: missingField(reader, "channel"),
        `channelUser` = `channelUser`,
        `joined` = `joined` ?: missingField(reader, "joined")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublicChannelDetailsQuery.PublicChannel) {
      writer.name("channel")
      Adapters.obj(Channel, true).toJson(writer, customScalarAdapters, value.`channel`)

      writer.name("channelUser")
      Adapters.nullable(Adapters.obj(ChannelUser, false)).toJson(writer, customScalarAdapters, value.`channelUser`)

      writer.name("joined")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.`joined`)
    }
  }

  object Channel : Adapter<PublicChannelDetailsQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery.Channel {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this channel object, so the fragment adapter reads from
      // its first key, including keys the loop above did not take.
      reader.rewind()
      val `channelFragment` = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)

      return PublicChannelDetailsQuery.Channel(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        `channelFragment` = `channelFragment`
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublicChannelDetailsQuery.Channel) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // No key comes before this call, so the fragment's fields go into the same object right
      // after __typename, mirroring the two reads of one object in fromJson.
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.`channelFragment`)
    }
  }

  object ChannelUser : Adapter<PublicChannelDetailsQuery.ChannelUser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "notSeenMessageCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery.ChannelUser {
      var `id`: String? = null
      var `notSeenMessageCount`: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `id` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `notSeenMessageCount` = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required, and an absent notSeenMessageCount reaches missingField instead
      // of defaulting to 0.
      return PublicChannelDetailsQuery.ChannelUser(
        `id` = `id` ?: missingField(reader, "id"),
        `notSeenMessageCount` = `notSeenMessageCount` ?: missingField(reader, "notSeenMessageCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublicChannelDetailsQuery.ChannelUser) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`id`)

      writer.name("notSeenMessageCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.`notSeenMessageCount`)
    }
  }
}
