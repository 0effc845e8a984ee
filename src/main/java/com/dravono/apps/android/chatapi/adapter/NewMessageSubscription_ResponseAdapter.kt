/*
 * Reads and writes the JSON response of the new-message subscription. Data.fromJson reads the
 * newMessage object through NewMessage. NewMessage takes __typename, rewinds the reader and hands
 * the same object to MessageFragmentImpl_ResponseAdapter.MessageFragment, so the result pairs the
 * type name with that fragment. toJson writes the two parts back in the same order.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object NewMessageSubscription_ResponseAdapter {
  object Data : Adapter<NewMessageSubscription.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> =
        kotlin.collections.listOf("newMessage")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        NewMessageSubscription.Data {
      var _newMessage: NewMessageSubscription.NewMessage? = null
      // Any selectName result other than 0 ends the loop. If newMessage never appeared,
      // missingField is reached when Data is built.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The true argument goes with NewMessage, whose fromJson rewinds the reader before the
          // fragment reads.
          0 -> _newMessage = Adapters.obj(NewMessage, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewMessageSubscription.Data(
        newMessage = _newMessage ?: missingField(reader, "newMessage")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewMessageSubscription.Data,
    ) {
      writer.name("newMessage")
      Adapters.obj(NewMessage, true).toJson(writer, customScalarAdapters, value.newMessage)
    }
  }

  object NewMessage : Adapter<NewMessageSubscription.NewMessage> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> =
        kotlin.collections.listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        NewMessageSubscription.NewMessage {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields the loop already
      // read and would miss them.
      reader.rewind()
      val _messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only after the fragment has been read, so a missing type name fails
      // last.
      return NewMessageSubscription.NewMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = _messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewMessageSubscription.NewMessage,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
