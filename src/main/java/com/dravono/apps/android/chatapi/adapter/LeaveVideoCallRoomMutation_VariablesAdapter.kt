/*
 * Writes the variables of a LeaveVideoCallRoomMutation, asUserId and then videoCallRoomId. Each is
 * written as a name through writer.c followed by its value through b_2.a, with the caller's
 * customScalarAdapters passed through.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2

import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation

import graphql.types.b_2
import graphql.types.c0_2

object LeaveVideoCallRoomMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: LeaveVideoCallRoomMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("asUserId")
    b_2.a.toJson(writer, customScalarAdapters, value.asUserId)

    writer.c("videoCallRoomId")
    b_2.a.toJson(writer, customScalarAdapters, value.videoCallRoomId)
  }
}
