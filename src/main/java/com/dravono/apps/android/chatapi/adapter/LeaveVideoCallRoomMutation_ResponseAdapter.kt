/*
 * Converts a response whose root holds one leaveVideoCallRoom object into
 * LeaveVideoCallRoomMutation.Data and back. Data deals with that outer field and hands its
 * contents to the LeaveVideoCallRoom adapter, wrapped by b_2.c(LeaveVideoCallRoom, true).
 * LeaveVideoCallRoom reads or writes __typename, then uses VideoCallRoomImpl_ResponseAdapter on
 * the same reader or writer for the rest. It also backs the JoinVideoCallRoom adapter, so both
 * mutations share the same room fields.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object LeaveVideoCallRoomMutation_ResponseAdapter {
  // ---------------- Data -------------------
  object Data : a_2<LeaveVideoCallRoomMutation.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        LeaveVideoCallRoomMutation.Data {
      // Null until branch 0 runs; a later match overwrites an earlier one.
      var leaveVideoCallRoom: LeaveVideoCallRoomMutation.LeaveVideoCallRoom? = null
      while (true) {
        // Only 0 reads a value; every other result breaks the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> leaveVideoCallRoom = b_2.c(LeaveVideoCallRoom, true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // When the loop ends without branch 0, the value comes from missingField with the field name
      // instead of null.
      return LeaveVideoCallRoomMutation.Data(
        leaveVideoCallRoom = if (leaveVideoCallRoom == null) missingField(reader, "leaveVideoCallRoom") else leaveVideoCallRoom
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: LeaveVideoCallRoomMutation.Data,
    ) {
      writer.c("leaveVideoCallRoom")
      b_2.c(LeaveVideoCallRoom, true).toJson(writer, customScalarAdapters,
          value.leaveVideoCallRoom)
    }

    val RESPONSE_NAMES: List<String> = listOf("leaveVideoCallRoom")
  }

  // ---------------- LeaveVideoCallRoom -------------------
  object LeaveVideoCallRoom : a_2<LeaveVideoCallRoomMutation.LeaveVideoCallRoom> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        LeaveVideoCallRoomMutation.LeaveVideoCallRoom {
      // Only branch 0 assigns this. The fragment's own fields are read afterwards by
      // VideoCallRoomImpl_ResponseAdapter, not in this loop.
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Called once the __typename loop ends and before the fragment adapter reads from the same
      // reader; keep that order.
      reader.B()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader,
          customScalarAdapters)
      return LeaveVideoCallRoomMutation.LeaveVideoCallRoom(
        __typename = if (__typename == null) missingField(reader, "__typename") else __typename,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: LeaveVideoCallRoomMutation.LeaveVideoCallRoom,
    ) {
      // __typename goes first, and the fragment adapter then writes into the same writer without a
      // new object being opened here.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters,
          value.videoCallRoom)
    }

    /**
     * The single entry matches the loop's only branch, 0; a new name needs its own branch in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
