/*
 * Converts the JSON response of OwnedChannelQuery into its nested Kotlin types and back, using one
 * adapter object per level. Data holds viewer, Viewer holds the ownedUsers list, each OwnedUser
 * holds a channelsUsers list, and each ChannelsUser carries its __typename plus a
 * ChannelUserFragment. Each fromJson loops over selectName with its own RESPONSE_NAMES and keeps
 * the last value seen per key. It stops on any result other than a listed index, then builds the
 * model, calling missingField for a required key that never appeared. The obj wrappers open and
 * close each JSON object, so the toJson methods only write names and values inside it.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.dravono.apps.android.chatapi.OwnedChannelQuery
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object OwnedChannelQuery_ResponseAdapter {
  object Data: Adapter<OwnedChannelQuery.Data> {
    /**
     * The position of each name here is what selectName returns, so the 0 branch below must stay
     * aligned with the place of viewer in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery.Data {
      var _viewer: OwnedChannelQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, since the Viewer adapter never
          // rewinds the reader.
          0 -> _viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no viewer key, _viewer is still null and missingField is reached.
      return OwnedChannelQuery.Data(
        viewer = _viewer ?: missingField(reader, "viewer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer: Adapter<OwnedChannelQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("ownedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery.Viewer {
      var _ownedUsers: List<OwnedChannelQuery.OwnedUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, so an empty array gives an empty list rather than reaching
          // missingField.
          0 -> _ownedUsers = OwnedUser.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelQuery.Viewer(
        ownedUsers = _ownedUsers ?: missingField(reader, "ownedUsers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery.Viewer) {
      writer.name("ownedUsers")
      OwnedUser.obj(false).list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  object OwnedUser: Adapter<OwnedChannelQuery.OwnedUser> {
    val RESPONSE_NAMES: List<String> = listOf("channelsUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery.OwnedUser {
      var _channelsUsers: List<OwnedChannelQuery.ChannelsUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element because ChannelsUser.fromJson rewinds the reader to
          // hand the same object to the fragment adapter; toJson wraps elements the same way.
          0 -> _channelsUsers = ChannelsUser.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelQuery.OwnedUser(
        channelsUsers = _channelsUsers ?: missingField(reader, "channelsUsers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery.OwnedUser) {
      writer.name("channelsUsers")
      ChannelsUser.obj(true).list().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }

  object ChannelsUser: Adapter<OwnedChannelQuery.ChannelsUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery.ChannelsUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter picks its own fields out of the rewound object, so the order of name
      // loop, rewind and fragment read must be kept, or __typename would be lost.
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)

      // __typename is required: a response lacking it still fails in missingField even after the
      // fragment has parsed.
      return OwnedChannelQuery.ChannelsUser(
        __typename = __typename ?: missingField(reader, "__typename"),
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery.ChannelsUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename,
      // flattening the fragment rather than nesting it under a name.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }
}
