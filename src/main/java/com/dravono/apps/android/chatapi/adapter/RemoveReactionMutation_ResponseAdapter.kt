/*
 * Converts RemoveReactionMutation's response between JSON and Kotlin objects, with one adapter
 * object per level. Data reads its single key and passes the value to RemoveReactionOnMessage
 * through a b_2.c wrapper. RemoveReactionOnMessage reads __typename, then hands the reader to the
 * shared MessageFragment adapter, which reads the message fields from the same JSON object. toJson
 * follows the same path and order.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object RemoveReactionMutation_ResponseAdapter {
  object Data : a_2<RemoveReactionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeReactionOnMessage")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        RemoveReactionMutation.Data {
      // Stays null unless branch 0 runs; if the key is repeated, the later value overwrites the
      // earlier one.
      var _removeReactionOnMessage: RemoveReactionMutation.RemoveReactionOnMessage? = null
      while(true) {
        // Branch 0 stands for the only entry in RESPONSE_NAMES, and any other result ends the
        // loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _removeReactionOnMessage =
              b_2.c(RemoveReactionOnMessage, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field still null after the loop is passed with its name to missingField.
      return RemoveReactionMutation.Data(
        removeReactionOnMessage = _removeReactionOnMessage
            ?: missingField(reader, "removeReactionOnMessage")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: RemoveReactionMutation.Data,
    ) {
      // The value goes through the same b_2.c(RemoveReactionOnMessage, true) wrapper that fromJson
      // uses, so written output has the shape this adapter reads.
      writer.c("removeReactionOnMessage")
      b_2.c(RemoveReactionOnMessage, true).toJson(writer, customScalarAdapters,
          value.removeReactionOnMessage)
    }
  }

  object RemoveReactionOnMessage : a_2<RemoveReactionMutation.RemoveReactionOnMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        RemoveReactionMutation.RemoveReactionOnMessage {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The message fragment is read from the same response object
      reader.B()
      // Only __typename goes through missingField; the fragment's result is used as returned.
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)
      return RemoveReactionMutation.RemoveReactionOnMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: RemoveReactionMutation.RemoveReactionOnMessage,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields get no key of their own and are written into the same object as
      // __typename, which matches how fromJson reads them.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
