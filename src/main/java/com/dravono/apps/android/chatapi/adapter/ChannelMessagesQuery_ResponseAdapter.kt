/*
 * Converts a GraphQL JSON response for the channel messages query into nested ChannelMessagesQuery
 * types, and writes those types back out. Data leads to Viewer, then a list of OwnedUser, then a
 * list of ChannelsUser, then Channel, then a list of Message, and each level hands the reader to
 * the next level's adapter. Channel and Message first read their own keys, then call reader.B()
 * and pass the same reader to a fragment adapter, keeping its result beside __typename. Each
 * listed key is required: a null after the read loop goes to missingField and then k_2 is thrown.
 * Each toJson writes keys in RESPONSE_NAMES order, and any fragment fields follow them.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.ChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import m60.k_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ChannelMessagesQuery_ResponseAdapter {
  object Data : a_2<ChannelMessagesQuery.Data> {
    /**
     * The loop matches the index returned by reader.H2 against positions in this list, so 0 means
     * "viewer"; reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelMessagesQuery.Data {
      var _viewer: ChannelMessagesQuery.Viewer? = null
      // A key read twice overwrites the earlier value. A key never read leaves the variable null,
      // which the check after the loop reports.
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            _viewer =
                b_2.c(Viewer, false).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // If the response had no viewer key, the name is passed to missingField and then k_2 is thrown.
      return ChannelMessagesQuery.Data(
        viewer = _viewer ?: run { missingField(reader, "viewer"); throw k_2() }
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelMessagesQuery.Data
    ) {
      writer.c("viewer")
      // The adapter built here must match the one in fromJson, including the false flag, or
      // written output will not read back the same way.
      b_2.c(Viewer, false).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : a_2<ChannelMessagesQuery.Viewer> {
    val RESPONSE_NAMES = listOf("ownedUsers")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelMessagesQuery.Viewer {
      var _ownedUsers: List<ChannelMessagesQuery.OwnedUser>? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            // The list adapter wraps the OwnedUser adapter built with b_2.c. toJson builds the
            // same composition, so a change must go into both.
            _ownedUsers =
                b_2.a(b_2.c(OwnedUser, false)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // An empty list is not null, so it passes; only a key that was never read reaches
      // missingField.
      return ChannelMessagesQuery.Viewer(
        ownedUsers = _ownedUsers ?: run { missingField(reader, "ownedUsers"); throw k_2() }
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelMessagesQuery.Viewer
    ) {
      writer.c("ownedUsers")
      b_2.a(b_2.c(OwnedUser, false)).toJson(writer, customScalarAdapters,
          value.ownedUsers)
    }
  }

  object OwnedUser : a_2<ChannelMessagesQuery.OwnedUser> {
    val RESPONSE_NAMES = listOf("channelsUsers")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelMessagesQuery.OwnedUser {
      var _channelsUsers: List<ChannelMessagesQuery.ChannelsUser>? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            // Same list-of-object composition as ownedUsers, with ChannelsUser as the element
            // adapter.
            _channelsUsers =
                b_2.a(b_2.c(ChannelsUser, false)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.OwnedUser(
        channelsUsers = _channelsUsers ?: run { missingField(reader, "channelsUsers"); throw k_2() }
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelMessagesQuery.OwnedUser
    ) {
      writer.c("channelsUsers")
      b_2.a(b_2.c(ChannelsUser, false)).toJson(writer, customScalarAdapters,
          value.channelsUsers)
    }
  }

  object ChannelsUser : a_2<ChannelMessagesQuery.ChannelsUser> {
    val RESPONSE_NAMES = listOf("channel")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelMessagesQuery.ChannelsUser {
      var _channel: ChannelMessagesQuery.Channel? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            // Channel is wrapped with flag true, unlike Viewer, OwnedUser and ChannelsUser, which
            // use false; toJson repeats the true flag.
            _channel =
                b_2.c(Channel, true).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.ChannelsUser(
        channel = _channel ?: run { missingField(reader, "channel"); throw k_2() }
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelMessagesQuery.ChannelsUser
    ) {
      writer.c("channel")
      b_2.c(Channel, true).toJson(writer, customScalarAdapters, value.channel)
    }
  }

  object Channel : a_2<ChannelMessagesQuery.Channel> {
    /**
     * Index 0 of the loop is __typename and index 1 is messages; both are required after the loop.
     */
    val RESPONSE_NAMES = listOf("__typename", "messages")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelMessagesQuery.Channel {
      var __typename: String? = null
      var _messages: List<ChannelMessagesQuery.Message>? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // __typename is read as a String through b_2.a, the adapter toJson uses to write it.
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> {
            _messages =
                b_2.a(b_2.c(Message, true)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.B()
      // The fragment reads the object after the B() call, and its result is stored without a null
      // check, unlike the listed keys.
      val channelFragment =
          ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)
      // The __typename and messages checks run after the fragment read, so the fragment adapter
      // has already gone over the object when a missing key is reported.
      return ChannelMessagesQuery.Channel(
        __typename = __typename ?: run { missingField(reader, "__typename"); throw k_2() },
        messages = _messages ?: run { missingField(reader, "messages"); throw k_2() },
        channelFragment = channelFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelMessagesQuery.Channel
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("messages")
      b_2.a(b_2.c(Message, true)).toJson(writer, customScalarAdapters,
          value.messages)
      // The fragment's fields go into the same object after __typename and messages, with no key
      // of their own, mirroring how fromJson reads the fragment from that object.
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters,
          value.channelFragment)
    }
  }

  object Message : a_2<ChannelMessagesQuery.Message> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelMessagesQuery.Message {
      var __typename: String? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.B()
      // The message fragment is read from the object after the B() call, as in Channel.
      val messageFragment =
          MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      // Only __typename is checked here; messageFragment is passed on as returned.
      return ChannelMessagesQuery.Message(
        __typename = __typename ?: run { missingField(reader, "__typename"); throw k_2() },
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelMessagesQuery.Message
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object right after __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
