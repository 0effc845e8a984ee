/*
 * Converts a response whose root holds one leaveChannel object into LeaveChannelMutation.Data and
 * back. Data reads or writes that field and wraps the nested LeaveChannel adapter with
 * b_2.c(LeaveChannel, true). LeaveChannel handles __typename and gives the same reader or writer
 * to ChannelUserFragmentImpl_ResponseAdapter for the fragment's fields. On reading, the __typename
 * loop must finish and B must be called on the reader before the fragment adapter starts.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.LeaveChannelMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object LeaveChannelMutation_ResponseAdapter {
  // ---------------- Data -------------------
  object Data : a_2<LeaveChannelMutation.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        LeaveChannelMutation.Data {
      // Null until the loop takes branch 0; a repeated match replaces the earlier value.
      var leaveChannel: LeaveChannelMutation.LeaveChannel? = null
      while (true) {
        // Any result other than 0 ends the loop, so this reads leaveChannel at most once per
        // matching result.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> leaveChannel = b_2.c(LeaveChannel, true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // A leaveChannel still null after the loop is replaced by the result of missingField, given the
      // field name.
      return LeaveChannelMutation.Data(
        leaveChannel = if (leaveChannel == null) missingField(reader, "leaveChannel") else leaveChannel
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: LeaveChannelMutation.Data,
    ) {
      writer.c("leaveChannel")
      b_2.c(LeaveChannel, true).toJson(writer, customScalarAdapters, value.leaveChannel)
    }

    /**
     * fromJson has a branch only for 0, which matches this list's single entry. Adding a name here
     * needs a matching branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf("leaveChannel")
  }

  // ---------------- LeaveChannel -------------------
  object LeaveChannel : a_2<LeaveChannelMutation.LeaveChannel> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        LeaveChannelMutation.LeaveChannel {
      // Set only by branch 0. The fragment adapter fills the other fields separately after the
      // loop.
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Sits between the __typename loop and the fragment adapter, which then reads from this same
      // reader; the order has to stay as it is.
      reader.B()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      return LeaveChannelMutation.LeaveChannel(
        __typename = if (__typename == null) missingField(reader, "__typename") else __typename,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: LeaveChannelMutation.LeaveChannel,
    ) {
      // No object boundary is written here, so the fragment adapter's output directly follows
      // __typename.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters,
          value.channelUserFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
