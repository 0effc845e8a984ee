/*
 * Turns the JSON result of the message deletion mutation into DeleteMessagesMutation.Data and
 * back. Data reads deleteMessages as a list in which each entry may be null. Every non-null entry
 * goes through DeleteMessage, which reads __typename, rewinds, and has
 * MessageFragmentImpl_ResponseAdapter build the message fragment from the same object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.DeleteMessagesMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object DeleteMessagesMutation_ResponseAdapter {
  object Data : Adapter<DeleteMessagesMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessagesMutation.Data {
      // Null entries keep their place: [null, {...}] gives a list of two with null first. An empty
      // array gives an empty list, not a missing field.
      var _deleteMessages: List<DeleteMessagesMutation.DeleteMessage?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteMessages = Adapters.list(Adapters.nullable(Adapters.obj(DeleteMessage, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMessagesMutation.Data(
        deleteMessages = _deleteMessages ?: missingField(reader, "deleteMessages")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMessagesMutation.Data
    ) {
      writer.name("deleteMessages")
      // Uses the same nested list, nullable and object wrappers as fromJson, so the written output
      // reads back into the same shape.
      Adapters.list(Adapters.nullable(Adapters.obj(DeleteMessage, true))).toJson(writer, customScalarAdapters, value.deleteMessages)
    }

    val RESPONSE_NAMES = listOf<String>(
      "deleteMessages"
    )
  }

  object DeleteMessage : Adapter<DeleteMessagesMutation.DeleteMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMessagesMutation.DeleteMessage {
      // Required: if __typename is absent, missingField below ends parsing of this entry, and with
      // it the whole list.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val _messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      return DeleteMessagesMutation.DeleteMessage(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = _messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMessagesMutation.DeleteMessage
    ) {
      // __typename is written first, then the fragment writes its fields into the same object.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )
  }
}
