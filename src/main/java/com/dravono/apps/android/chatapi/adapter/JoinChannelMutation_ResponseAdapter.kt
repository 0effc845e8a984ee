/*
 * Maps the JSON result of the channel join mutation to JoinChannelMutation.Data and back. Data
 * reads the joinChannel object and hands it to JoinChannel, which gathers __typename, rewinds to
 * the start of that object, and lets ChannelUserFragmentImpl_ResponseAdapter parse the channel
 * user fragment from it. Serialising mirrors this: first the key, then __typename, then the
 * fragment's own fields.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.JoinChannelMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object JoinChannelMutation_ResponseAdapter {
  object Data : Adapter<JoinChannelMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinChannelMutation.Data {
      // If joinChannel never appears, this stays null, and missingField below fails the parse
      // instead of returning Data.
      var _joinChannel: JoinChannelMutation.JoinChannel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _joinChannel = Adapters.obj(JoinChannel, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinChannelMutation.Data(
        joinChannel = _joinChannel ?: missingField(reader, "joinChannel")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinChannelMutation.Data
    ) {
      writer.name("joinChannel")
      Adapters.obj(JoinChannel, true).toJson(writer, customScalarAdapters, value.joinChannel)
    }

    val RESPONSE_NAMES = listOf<String>(
      "joinChannel"
    )
  }

  object JoinChannel : Adapter<JoinChannelMutation.JoinChannel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinChannelMutation.JoinChannel {
      // The loop only picks out __typename; the rewind that follows lets the fragment adapter read
      // every key of this object from the beginning.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val _channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      // Both parts come from one JSON object: __typename from the first pass and the fragment from
      // the second.
      return JoinChannelMutation.JoinChannel(
        __typename = __typename ?: missingField(reader, "__typename"),
        channelUserFragment = _channelUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinChannelMutation.JoinChannel
    ) {
      // Nothing here opens or closes the object; the fragment writes its fields after __typename
      // into the object the caller opened.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )
  }
}
