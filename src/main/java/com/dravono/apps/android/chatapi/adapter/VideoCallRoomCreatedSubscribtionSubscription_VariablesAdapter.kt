/*
 * Writes the subscription's only variable, jwtToken, under its own name; withDefaultValues is
 * never read, so the output is the same whether it is true or false.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2

import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription

import graphql.types.b_2
import graphql.types.c0_2

object VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: VideoCallRoomCreatedSubscribtionSubscription,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("jwtToken")
    b_2.a.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
