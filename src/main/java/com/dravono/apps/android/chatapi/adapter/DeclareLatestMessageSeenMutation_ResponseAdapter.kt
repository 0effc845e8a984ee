/*
 * Maps the JSON result of the latest-message-seen mutation to
 * DeclareLatestMessageSeenMutation.Data and back. Data looks for the declareLatestMessageSeen key
 * and passes its object to DeclareLatestMessageSeen. That adapter reads __typename, rewinds the
 * reader, and lets ChannelUserFragmentImpl_ResponseAdapter build the channel user fragment from
 * the same object. Both fields are required, so a missing key or a missing __typename ends parsing
 * through missingField.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object DeclareLatestMessageSeenMutation_ResponseAdapter {
  object Data : Adapter<DeclareLatestMessageSeenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclareLatestMessageSeenMutation.Data {
      // Null until the key is seen; if the loop ends without it, missingField below reports
      // declareLatestMessageSeen as absent.
      var _declareLatestMessageSeen: DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen? = null
      while (true) {
        // Only index 0 is handled because RESPONSE_NAMES holds one name; any other result from
        // selectName leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _declareLatestMessageSeen = Adapters.obj(DeclareLatestMessageSeen, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeclareLatestMessageSeenMutation.Data(
        declareLatestMessageSeen = _declareLatestMessageSeen ?: missingField(reader, "declareLatestMessageSeen")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeclareLatestMessageSeenMutation.Data
    ) {
      writer.name("declareLatestMessageSeen")
      Adapters.obj(DeclareLatestMessageSeen, true).toJson(writer, customScalarAdapters, value.declareLatestMessageSeen)
    }

    val RESPONSE_NAMES = listOf<String>(
      "declareLatestMessageSeen"
    )
  }

  object DeclareLatestMessageSeen : Adapter<DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Parses the fragment from the rewound object, so it sees the same keys, __typename
      // included, that the loop above already passed over.
      val _channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      return DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen(
        __typename = __typename ?: missingField(reader, "__typename"),
        channelUserFragment = _channelUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen
    ) {
      // The type name goes first, then the fragment adds its fields to the same open object;
      // neither call opens or closes it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )
  }
}
