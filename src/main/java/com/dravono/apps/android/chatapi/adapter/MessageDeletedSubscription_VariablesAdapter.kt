/*
 * Writes the two variables of a MessageDeletedSubscription, channelId and then jwtToken. Each is
 * written as a name through writer.c followed by its value through b_2.a with the caller's
 * customScalarAdapters.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2

import com.dravono.apps.android.chatapi.MessageDeletedSubscription

import graphql.types.b_2
import graphql.types.c0_2

object MessageDeletedSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: MessageDeletedSubscription,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("channelId")
    b_2.a.toJson(writer, customScalarAdapters, value.channelId)

    writer.c("jwtToken")
    b_2.a.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
