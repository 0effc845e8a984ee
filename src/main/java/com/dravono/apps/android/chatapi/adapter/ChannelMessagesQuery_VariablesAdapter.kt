/*
 * Writes the channel messages query variables: userId and channelId each time, and messageId only
 * when it holds a v0.c_2 instance.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2
import com.dravono.apps.android.chatapi.ChannelMessagesQuery
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object ChannelMessagesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ChannelMessagesQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("userId")
    b_2.a.toJson(writer, customScalarAdapters, value.userId)
    writer.c("channelId")
    b_2.a.toJson(writer, customScalarAdapters, value.channelId)
    // For any other v0 value, neither the messageId key nor a value is written, so the variables
    // object has only two keys.
    if (value.messageId is v0.c_2) {
      writer.c("messageId")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.messageId)
    }
  }
}
