/*
 * Reads and writes the JSON response of the channel query through a chain of nested adapters. Data
 * holds viewer, Viewer holds the ownedUsers list, and each OwnedUser holds a count and a
 * channelsUsers list. Each ChannelsUser reads __typename, rewinds, and defers to
 * ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment. Every field is required, so any
 * missing key ends in missingField. toJson walks the same chain in the same field order.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.chatapi.MyChannelQuery
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object MyChannelQuery_ResponseAdapter {
  object Data : Adapter<MyChannelQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf("viewer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MyChannelQuery.Data {
      var _viewer: MyChannelQuery.Viewer? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Viewer is wrapped without a second argument, and Viewer.fromJson never rewinds.
          // ChannelsUser, which does rewind, is wrapped with true.
          0 -> _viewer = Adapters.obj(Viewer).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyChannelQuery.Data(
        viewer = _viewer ?: missingField(reader, "viewer")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyChannelQuery.Data,
    ) {
      writer.name("viewer")
      Adapters.obj(Viewer).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<MyChannelQuery.Viewer> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf("ownedUsers")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MyChannelQuery.Viewer {
      var _ownedUsers: List<MyChannelQuery.OwnedUser>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each element of the ownedUsers array is read as an object by OwnedUser. An empty array
          // gives an empty list, which is non-null and so does not reach missingField.
          0 -> _ownedUsers = Adapters.list(Adapters.obj(OwnedUser)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MyChannelQuery.Viewer(
        ownedUsers = _ownedUsers ?: missingField(reader, "ownedUsers")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyChannelQuery.Viewer,
    ) {
      writer.name("ownedUsers")
      Adapters.list(Adapters.obj(OwnedUser)).toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  object OwnedUser : Adapter<MyChannelQuery.OwnedUser> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> =
        kotlin.collections.listOf("channelUserCount", "channelsUsers")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.OwnedUser {
      var _channelUserCount: Int? = null
      var _channelsUsers: List<MyChannelQuery.ChannelsUser>? = null
      // The when branches map channelUserCount to 0 and channelsUsers to 1, their positions in
      // RESPONSE_NAMES. For example, channelsUsers [a, b] with channelUserCount 5 fills both
      // variables, and nothing here compares 5 with the list's 2 entries.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelUserCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // Elements are wrapped with true, matching ChannelsUser.fromJson, which rewinds the
          // reader.
          1 -> _channelsUsers = Adapters.list(Adapters.obj(ChannelsUser,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyChannelQuery.OwnedUser(
        channelUserCount = _channelUserCount ?: missingField(reader, "channelUserCount"),
        channelsUsers = _channelsUsers ?: missingField(reader, "channelsUsers")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyChannelQuery.OwnedUser,
    ) {
      writer.name("channelUserCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.channelUserCount)

      writer.name("channelsUsers")
      Adapters.list(Adapters.obj(ChannelsUser, true)).toJson(writer, customScalarAdapters,
          value.channelsUsers)
    }
  }

  object ChannelsUser : Adapter<MyChannelQuery.ChannelsUser> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> =
        kotlin.collections.listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.ChannelsUser {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter reads the same object from its start, including __typename
      // and any fields the loop did not consume.
      reader.rewind()
      val _channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)

      return MyChannelQuery.ChannelsUser(
        __typename = __typename ?: missingField(reader, "__typename"),
        channelUserFragment = _channelUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyChannelQuery.ChannelsUser,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same object, with no
      // nested object opened for them. This mirrors fromJson, which reads both from one object.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer,
          customScalarAdapters, value.channelUserFragment)
    }
  }
}
