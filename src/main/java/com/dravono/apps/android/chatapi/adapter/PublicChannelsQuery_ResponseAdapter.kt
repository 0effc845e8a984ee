/*
 * Converts the publicChannels response into PublicChannelsQuery model objects and back, with one
 * adapter object per nested level. Data holds the list of PublicChannel entries. Each
 * PublicChannel holds a Channel, an optional ChannelUser and a joined flag, and a ChannelUser may
 * hold a ProfileRedirection. Each fromJson gathers fields into nullable locals inside a loop, then
 * builds the model. Channel and ProfileRedirection read only __typename themselves and pass the
 * same object to a fragment adapter for the rest, while each toJson writes fields in
 * RESPONSE_NAMES order.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragmentImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PublicChannelsQuery_ResponseAdapter {
  object Data: a_2<PublicChannelsQuery.Data> {
    /**
     * The branch numbers in fromJson follow the positions in this list, so publicChannels is 0;
     * adding a name means adding a branch with its new index.
     */
    val RESPONSE_NAMES: List<String> = listOf("publicChannels")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        PublicChannelsQuery.Data {
      var publicChannels: List<PublicChannelsQuery.PublicChannel>? = null

      // The loop continues while the result matches a branch and stops on anything else; if index
      // 0 came back twice, the second list would replace the first, since the branch assigns
      // rather than appends.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> publicChannels = b_2.a(b_2.d(PublicChannel,
            false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields still null after the loop go to missingField with their name, so fields may
      // arrive in any order before this check.
      return PublicChannelsQuery.Data(
        publicChannels = publicChannels ?: missingField(reader, "publicChannels")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: PublicChannelsQuery.Data
    ) {
      writer.c("publicChannels")
      b_2.a(b_2.d(PublicChannel,
          false)).toJson(writer, customScalarAdapters, value.publicChannels)
    }
  }

  object PublicChannel: a_2<PublicChannelsQuery.PublicChannel> {
    /**
     * Positions 0, 1 and 2 are channel, channelUser and joined, and both the when branches in
     * fromJson and the write order in toJson follow them.
     */
    val RESPONSE_NAMES: List<String> = listOf("channel", "channelUser", "joined")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        PublicChannelsQuery.PublicChannel {
      var channel: PublicChannelsQuery.Channel? = null
      var channelUser: PublicChannelsQuery.ChannelUser? = null
      var joined: Boolean? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> channel = b_2.c(Channel,
            true).fromJson(reader, customScalarAdapters)
          1 -> channelUser = b_2.b(b_2.d(ChannelUser,
            false)).fromJson(reader, customScalarAdapters)
          2 -> joined = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // channel and joined are required but channelUser is not: an object carrying only channel
      // and joined yields a PublicChannel with a null channelUser, while one lacking joined ends
      // in missingField even though channel was read.
      return PublicChannelsQuery.PublicChannel(
        channel = channel ?: missingField(reader, "channel"),
        channelUser = channelUser,
        joined = joined ?: missingField(reader, "joined")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: PublicChannelsQuery.PublicChannel
    ) {
      writer.c("channel")
      b_2.c(Channel,
          true).toJson(writer, customScalarAdapters, value.channel)
      // channelUser goes through its wrapped adapter even when it is null, so the write sequence
      // is the same for every entry.
      writer.c("channelUser")
      b_2.b(b_2.d(ChannelUser,
          false)).toJson(writer, customScalarAdapters, value.channelUser)
      writer.c("joined")
      b_2.f.toJson(writer, customScalarAdapters, value.joined)
    }
  }

  object Channel: a_2<PublicChannelsQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        PublicChannelsQuery.Channel {
      var __typename: String? = null

      // Any result other than 0 ends this loop, leaving every other field of the object to the
      // fragment adapter below.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // This read happens before the __typename check in the return, so a missing __typename is
      // reported only after ChannelFragment has read the whole object.
      val channelFragment =
          ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader,
          customScalarAdapters)

      return PublicChannelsQuery.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        channelFragment = channelFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: PublicChannelsQuery.Channel
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Unlike each field written above, the fragment adapter gets no name call before it, so it
      // writes into the current object after __typename, matching how fromJson reads both from one
      // object.
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters,
          value.channelFragment)
    }
  }

  object ChannelUser: a_2<PublicChannelsQuery.ChannelUser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "notSeenMessageCount",
        "profileRedirection")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        PublicChannelsQuery.ChannelUser {
      var id: String? = null
      var notSeenMessageCount: Int? = null
      var profileRedirection: PublicChannelsQuery.ProfileRedirection? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> notSeenMessageCount = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> profileRedirection = b_2.b(b_2.c(ProfileRedirection,
            true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and notSeenMessageCount are required: an object with id and notSeenMessageCount 3 but
      // no profileRedirection yields a ChannelUser with a null profileRedirection, while dropping
      // notSeenMessageCount ends in missingField.
      return PublicChannelsQuery.ChannelUser(
        id = id ?: missingField(reader, "id"),
        notSeenMessageCount = notSeenMessageCount ?: missingField(reader, "notSeenMessageCount"),
        profileRedirection = profileRedirection
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: PublicChannelsQuery.ChannelUser
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("notSeenMessageCount")
      b_2.b.toJson(writer, customScalarAdapters, value.notSeenMessageCount)
      writer.c("profileRedirection")
      b_2.b(b_2.c(ProfileRedirection,
          true)).toJson(writer, customScalarAdapters, value.profileRedirection)
    }
  }

  object ProfileRedirection: a_2<PublicChannelsQuery.ProfileRedirection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        PublicChannelsQuery.ProfileRedirection {
      var __typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // The order matches Channel: __typename first, then the rewind, then the fragment adapter
      // over the whole object, with the __typename check only after both reads.
      val profileRedirectionFragment =
          ProfileRedirectionFragmentImpl_ResponseAdapter.ProfileRedirectionFragment.fromJson(reader,
          customScalarAdapters)

      return PublicChannelsQuery.ProfileRedirection(
        __typename = __typename ?: missingField(reader, "__typename"),
        profileRedirectionFragment = profileRedirectionFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: PublicChannelsQuery.ProfileRedirection
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ProfileRedirectionFragmentImpl_ResponseAdapter.ProfileRedirectionFragment.toJson(writer,
          customScalarAdapters, value.profileRedirectionFragment)
    }
  }
}
