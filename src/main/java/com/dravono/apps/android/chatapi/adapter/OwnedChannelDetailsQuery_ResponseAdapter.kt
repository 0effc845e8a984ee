/*
 * Turns the owned-channel-details query response into its model and back, with one adapter per
 * nesting level. Data holds viewer, Viewer holds a list of ownedUsers, each OwnedUser holds a list
 * of channelsUsers, and each ChannelsUser holds one channel. Control passes downward through
 * Adapters.obj and Adapters.list wrappers. The innermost Channel adapter reads __typename,
 * rewinds, and hands the same object to ChannelMessagesFragment's adapter. Every field in the
 * chain is required, so an absent key at any level throws through missingField.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object OwnedChannelDetailsQuery_ResponseAdapter {
  object Data : Adapter<OwnedChannelDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.Data {
      var `viewer`: OwnedChannelDetailsQuery.Viewer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `viewer` = Adapters.obj(Viewer, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws with the field name, so a response without viewer fails rather than
      // yielding an empty Data.
      return OwnedChannelDetailsQuery.Data(
        `viewer` = `viewer` ?: missingField(reader, "viewer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OwnedChannelDetailsQuery.Data) {
      writer.name("viewer")
      Adapters.obj(Viewer, false).toJson(writer, customScalarAdapters, value.`viewer`)
    }
  }

  object Viewer : Adapter<OwnedChannelDetailsQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("ownedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.Viewer {
      var `ownedUsers`: List<OwnedChannelDetailsQuery.OwnedUser>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters.list reads a JSON array and applies the wrapped adapter to each element. An
          // empty array gives an empty list, which passes the missingField check; only an absent
          // key fails it.
          0 -> `ownedUsers` = Adapters.list(Adapters.obj(OwnedUser, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelDetailsQuery.Viewer(
        `ownedUsers` = `ownedUsers` ?: missingField(reader, "ownedUsers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OwnedChannelDetailsQuery.Viewer) {
      writer.name("ownedUsers")
      Adapters.list(Adapters.obj(OwnedUser, false)).toJson(writer, customScalarAdapters, value.`ownedUsers`)
    }
  }

  object OwnedUser : Adapter<OwnedChannelDetailsQuery.OwnedUser> {
    val RESPONSE_NAMES: List<String> = listOf("channelsUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.OwnedUser {
      var `channelsUsers`: List<OwnedChannelDetailsQuery.ChannelsUser>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `channelsUsers` = Adapters.list(Adapters.obj(ChannelsUser, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelDetailsQuery.OwnedUser(
        `channelsUsers` = `channelsUsers` ?: missingField(reader, "channelsUsers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OwnedChannelDetailsQuery.OwnedUser) {
      writer.name("channelsUsers")
      Adapters.list(Adapters.obj(ChannelsUser, false)).toJson(writer, customScalarAdapters, value.`channelsUsers`)
    }
  }

  object ChannelsUser : Adapter<OwnedChannelDetailsQuery.ChannelsUser> {
    val RESPONSE_NAMES: List<String> = listOf("channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.ChannelsUser {
      var `channel`: OwnedChannelDetailsQuery.Channel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this level passes true to obj. Channel.fromJson calls rewind(), which needs the
          // object buffered so that it can be read twice. The levels above read their single key
          // straight off the stream and pass false.
          0 -> `channel` = Adapters.obj(Channel, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelDetailsQuery.ChannelsUser(
        `channel` = `channel` ?: missingField(reader, "channel")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OwnedChannelDetailsQuery.ChannelsUser) {
      writer.name("channel")
      Adapters.obj(Channel, true).toJson(writer, customScalarAdapters, value.`channel`)
    }
  }

  object Channel : Adapter<OwnedChannelDetailsQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.Channel {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the channel object so the fragment adapter also sees the keys
      // the loop above passed over without storing.
      reader.rewind()
      val `channelMessagesFragment` = ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.fromJson(reader, customScalarAdapters)
      return OwnedChannelDetailsQuery.Channel(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        `channelMessagesFragment` = `channelMessagesFragment`
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OwnedChannelDetailsQuery.Channel) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // No name is written for the fragment, so its keys land in the channel object beside
      // __typename: the same layout fromJson reads after its rewind.
      ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.toJson(writer, customScalarAdapters, value.`channelMessagesFragment`)
    }
  }
}
