/*
 * Writes the variables of a LeaveChannelMutation in a fixed order, asUserId and then
 * channelUserId. Each value goes out as a name through writer.c and then a value through b_2.a
 * with the caller's customScalarAdapters.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2

import com.dravono.apps.android.chatapi.LeaveChannelMutation

import graphql.types.b_2
import graphql.types.c0_2

object LeaveChannelMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: LeaveChannelMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("asUserId")
    b_2.a.toJson(writer, customScalarAdapters, value.asUserId)

    writer.c("channelUserId")
    b_2.a.toJson(writer, customScalarAdapters, value.channelUserId)
  }
}
