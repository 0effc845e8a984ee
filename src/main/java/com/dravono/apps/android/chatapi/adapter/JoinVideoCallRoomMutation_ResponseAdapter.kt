/*
 * Converts a response whose root holds one videoCallRoom object into
 * JoinVideoCallRoomMutation.Data and back. Data handles the outer field and hands its contents to
 * the VideoCallRoom adapter through b_2.c(VideoCallRoom, true). VideoCallRoom reads and writes
 * __typename itself and passes the same reader or writer to VideoCallRoomImpl_ResponseAdapter for
 * the remaining fields. Reading follows a fixed order: the name loop, then B on the reader, then
 * the fragment adapter.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.JoinVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object JoinVideoCallRoomMutation_ResponseAdapter {
  // ---------------- Data -------------------
  object Data : a_2<JoinVideoCallRoomMutation.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        JoinVideoCallRoomMutation.Data {
      // Stays null until branch 0 runs. If a second match comes up in the loop, it overwrites the
      // first value.
      var videoCallRoom: JoinVideoCallRoomMutation.VideoCallRoom? = null
      while (true) {
        // Only the result 0 reads a value, and any other result breaks out, so reading stops at
        // the first non-zero result.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> videoCallRoom = b_2.c(VideoCallRoom, true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // If branch 0 never ran, videoCallRoom is still null here, and the value comes from missingField
      // with the field name instead.
      return JoinVideoCallRoomMutation.Data(
        videoCallRoom = if (videoCallRoom == null) missingField(reader, "videoCallRoom") else videoCallRoom
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: JoinVideoCallRoomMutation.Data,
    ) {
      writer.c("videoCallRoom")
      b_2.c(VideoCallRoom, true).toJson(writer, customScalarAdapters, value.videoCallRoom)
    }

    val RESPONSE_NAMES: List<String> = listOf("videoCallRoom")
  }

  // ---------------- VideoCallRoom -------------------
  object VideoCallRoom : a_2<JoinVideoCallRoomMutation.VideoCallRoom> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        JoinVideoCallRoomMutation.VideoCallRoom {
      // Only branch 0 below fills this. The fragment's fields are not collected here; the fragment
      // adapter reads them afterwards.
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs after the __typename loop and before the fragment adapter is given this same reader;
      // keep it between those two steps.
      reader.B()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader,
          customScalarAdapters)
      return JoinVideoCallRoomMutation.VideoCallRoom(
        __typename = if (__typename == null) missingField(reader, "__typename") else __typename,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: JoinVideoCallRoomMutation.VideoCallRoom,
    ) {
      // Nothing opens or closes an object here, so whatever the fragment adapter writes comes
      // right after __typename at the same level.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters,
          value.videoCallRoom)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
