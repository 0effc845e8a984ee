/*
 * Converts the JSON result of the video call room creation mutation into
 * CreateVideoCallRoomMutation.Data and back. Data reads the single createVideoCallRoom key and
 * hands its object to CreateVideoCallRoom. CreateVideoCallRoom collects __typename, then rewinds
 * so VideoCallRoomImpl_ResponseAdapter.VideoCallRoom can parse the same object into the fragment
 * value. Writing runs the same path in reverse: Data writes the key, CreateVideoCallRoom writes
 * __typename, and the fragment adapter adds its own fields to the same object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object CreateVideoCallRoomMutation_ResponseAdapter {
  object CreateVideoCallRoom : Adapter<CreateVideoCallRoomMutation.CreateVideoCallRoom> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateVideoCallRoomMutation.CreateVideoCallRoom {
      // Stays null if the object has no __typename, and then the constructor call below fails
      // through missingField instead of building a partial value.
      var __typename: String? = null
      while (true) {
        // Index 0 is __typename, the only name in RESPONSE_NAMES, and any other result ends the
        // loop; the fragment pass after the rewind reads the rest of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val _videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)
      return CreateVideoCallRoomMutation.CreateVideoCallRoom(
        __typename = __typename ?: missingField(reader, "__typename"),
        videoCallRoom = _videoCallRoom
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateVideoCallRoomMutation.CreateVideoCallRoom
    ) {
      // No beginObject here: the caller opens the enclosing object, and the fragment writes its
      // fields into that same object after __typename.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters,
          value.videoCallRoom)
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )
  }

  object Data : Adapter<CreateVideoCallRoomMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVideoCallRoomMutation.Data {
      var _createVideoCallRoom: CreateVideoCallRoomMutation.CreateVideoCallRoom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createVideoCallRoom = Adapters.obj(CreateVideoCallRoom, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateVideoCallRoomMutation.Data(
        createVideoCallRoom = _createVideoCallRoom ?: missingField(reader, "createVideoCallRoom")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateVideoCallRoomMutation.Data
    ) {
      writer.name("createVideoCallRoom")
      Adapters.obj(CreateVideoCallRoom, true).toJson(writer, customScalarAdapters, value.createVideoCallRoom)
    }

    val RESPONSE_NAMES = listOf<String>(
      "createVideoCallRoom"
    )
  }
}
