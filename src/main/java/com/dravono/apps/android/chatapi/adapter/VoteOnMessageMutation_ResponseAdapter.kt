/*
 * Converts the vote-on-message mutation result between JSON and VoteOnMessageMutation.Data. Data
 * holds one required message field whose value Message parses. Message reads __typename, rewinds
 * the reader, and lets MessageFragmentImpl_ResponseAdapter.MessageFragment parse the same object.
 * Serialization writes message, then __typename, then the fragment's fields inline.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object VoteOnMessageMutation_ResponseAdapter {

  object Data : a_2<VoteOnMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        VoteOnMessageMutation.Data {
      var message: VoteOnMessageMutation.Message? = null
      while (true) {
        // Only result 0 assigns message; any other value ends the loop, and a repeated field keeps
        // its last value.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> message = b_2.c(Message, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A message that never appeared leaves the variable null, which sends the read to
      // missingField instead of returning Data.
      return VoteOnMessageMutation.Data(
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: VoteOnMessageMutation.Data) {
      writer.c("message")
      b_2.c(Message, true).toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Message : a_2<VoteOnMessageMutation.Message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        VoteOnMessageMutation.Message {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object
      reader.B()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename is only reported here, after the fragment has already been parsed
      // from the rewound reader.
      return VoteOnMessageMutation.Message(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: VoteOnMessageMutation.Message) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment, so its fields sit beside __typename in the
      // same object.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
