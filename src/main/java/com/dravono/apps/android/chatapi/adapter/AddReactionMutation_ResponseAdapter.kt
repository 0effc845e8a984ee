/*
 * Converts the addReactionOnMessage mutation result between JSON and AddReactionMutation's
 * classes. Data reads that one field and hands the message object to AddReactionOnMessage. That
 * adapter reads __typename, rewinds the reader and reads the same object again as the shared
 * message fragment. Writing follows the same order.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

/**
 * Reads and writes the addReactionOnMessage result, whose message object carries __typename
 * plus the shared message fragment.
 */
object AddReactionMutation_ResponseAdapter {
  object Data : a_2<AddReactionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addReactionOnMessage")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AddReactionMutation.Data {
      var _addReactionOnMessage: AddReactionMutation.AddReactionOnMessage? = null
      while(true) {
        // H2 gives the position of the next field name in RESPONSE_NAMES; 0 stores the field, and
        // any other result ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _addReactionOnMessage =
              b_2.c(AddReactionOnMessage, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field still null after the loop is passed with its name to missingField.
      return AddReactionMutation.Data(
        addReactionOnMessage = _addReactionOnMessage
            ?: missingField(reader, "addReactionOnMessage")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AddReactionMutation.Data,
    ) {
      writer.c("addReactionOnMessage")
      b_2.c(AddReactionOnMessage, true).toJson(writer, customScalarAdapters,
          value.addReactionOnMessage)
    }
  }

  object AddReactionOnMessage : a_2<AddReactionMutation.AddReactionOnMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AddReactionMutation.AddReactionOnMessage {
      // Stays null when the object has no __typename, which the constructor call below passes to
      // missingField.
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The message fragment is read from the same response object
      reader.B()
      // Because of the rewind, the fragment adapter starts at this object's first field, not after
      // the fields the loop already read.
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)
      return AddReactionMutation.AddReactionOnMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AddReactionMutation.AddReactionOnMessage,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, so fromJson can read both
      // back from one object.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
