/*
 * Reads and writes the JSON response of the message-updated subscription. Data.fromJson walks the
 * top-level object and hands the messageUpdated value to MessageUpdated. MessageUpdated reads
 * __typename, rewinds the reader and lets MessageFragmentImpl_ResponseAdapter.MessageFragment read
 * the same object again for its own fields. toJson keeps the same order, writing __typename before
 * the fragment's fields.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object MessageUpdatedSubscribtionSubscription_ResponseAdapter {
  object Data : Adapter<MessageUpdatedSubscribtionSubscription.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf("messageUpdated")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MessageUpdatedSubscribtionSubscription.Data {
      var _messageUpdated: MessageUpdatedSubscribtionSubscription.MessageUpdated? = null
      while(true) {
        // Any selectName result other than 0 ends the loop. A repeated messageUpdated key
        // overwrites the earlier value, and a missing one leaves the variable null so missingField
        // is reached below.
        when(reader.selectName(RESPONSE_NAMES)) {
          // The true argument goes with the one adapter here whose fromJson rewinds the reader.
          0 -> _messageUpdated = Adapters.obj(MessageUpdated, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageUpdatedSubscribtionSubscription.Data(
        messageUpdated = _messageUpdated ?: missingField(reader, "messageUpdated")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageUpdatedSubscribtionSubscription.Data,
    ) {
      writer.name("messageUpdated")
      Adapters.obj(MessageUpdated, true).toJson(writer, customScalarAdapters, value.messageUpdated)
    }
  }

  object MessageUpdated : Adapter<MessageUpdatedSubscribtionSubscription.MessageUpdated> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> =
        kotlin.collections.listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        MessageUpdatedSubscribtionSubscription.MessageUpdated {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the whole object, including __typename. Without
      // it, the fragment would start where the loop stopped.
      reader.rewind()
      val _messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)

      // The fragment is read before __typename is checked, so a missing __typename fails only
      // after the object has been consumed.
      return MessageUpdatedSubscribtionSubscription.MessageUpdated(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = _messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageUpdatedSubscribtionSubscription.MessageUpdated,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
