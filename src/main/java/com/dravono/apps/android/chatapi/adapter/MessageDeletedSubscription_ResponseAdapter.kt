/*
 * Converts a subscription payload whose root holds one messageDeleted object into
 * MessageDeletedSubscription.Data and back. Data reads or writes that field through
 * b_2.c(MessageDeleted, true). MessageDeleted handles __typename and lets
 * MessageFragmentImpl_ResponseAdapter read or write the message fields on the same reader or
 * writer. Reading must run the name loop first, then B on the reader, then the fragment adapter.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.MessageDeletedSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MessageDeletedSubscription_ResponseAdapter {
  // ---------------- Data -------------------
  object Data : a_2<MessageDeletedSubscription.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MessageDeletedSubscription.Data {
      // Null until branch 0 is taken; a repeated match overwrites the earlier result.
      var messageDeleted: MessageDeletedSubscription.MessageDeleted? = null
      while (true) {
        // The loop keeps reading only while the result is 0 and breaks on anything else.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> messageDeleted = b_2.c(MessageDeleted, true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // A messageDeleted left null by the loop is replaced by the result of missingField with the
      // field name.
      return MessageDeletedSubscription.Data(
        messageDeleted = if (messageDeleted == null) missingField(reader, "messageDeleted") else messageDeleted
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: MessageDeletedSubscription.Data,
    ) {
      writer.c("messageDeleted")
      b_2.c(MessageDeleted, true).toJson(writer, customScalarAdapters, value.messageDeleted)
    }

    val RESPONSE_NAMES: List<String> = listOf("messageDeleted")
  }

  // ---------------- MessageDeleted -------------------
  object MessageDeleted : a_2<MessageDeletedSubscription.MessageDeleted> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        MessageDeletedSubscription.MessageDeleted {
      // Branch 0 is the only assignment. The message fields come from the fragment adapter after
      // the loop.
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Comes after the __typename loop and right before MessageFragmentImpl_ResponseAdapter reads
      // from this same reader; the three steps must stay in this order.
      reader.B()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      return MessageDeletedSubscription.MessageDeleted(
        __typename = if (__typename == null) missingField(reader, "__typename") else __typename,
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: MessageDeletedSubscription.MessageDeleted,
    ) {
      // No object start or end is written here, so the fragment's fields follow __typename at the
      // same level.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
