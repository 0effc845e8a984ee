/*
 * Converts SendMessageMutation's response between JSON and Kotlin objects. Data reads the single
 * postMessage key through a b_2.c wrapper around PostMessage. PostMessage reads __typename, calls
 * reader.B(), then lets the shared MessageFragment adapter read the message fields from the same
 * JSON object. This is the same two-level shape as the reaction-removal response adapter.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SendMessageMutation_ResponseAdapter {
  object Data : a_2<SendMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("postMessage")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SendMessageMutation.Data {
      // A repeated postMessage key overwrites the earlier value, and a key never seen leaves null,
      // which goes to missingField.
      var _postMessage: SendMessageMutation.PostMessage? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _postMessage = b_2.c(PostMessage, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendMessageMutation.Data(
        postMessage = _postMessage ?: missingField(reader, "postMessage")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SendMessageMutation.Data,
    ) {
      writer.c("postMessage")
      // Uses the same b_2.c(PostMessage, true) wrapper as fromJson, so both directions agree on
      // the shape.
      b_2.c(PostMessage, true).toJson(writer, customScalarAdapters,
          value.postMessage)
    }
  }

  object PostMessage : a_2<SendMessageMutation.PostMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SendMessageMutation.PostMessage {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The message fragment is read from the same response object
      reader.B()
      // Read only after the __typename loop ends and reader.B() runs, and its result is passed on
      // without a missingField check.
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)
      return SendMessageMutation.PostMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SendMessageMutation.PostMessage,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment gets no key of its own; its fields share the object with __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
