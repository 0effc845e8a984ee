/*
 * Writes the single variable of the channel user account query, channelId, as a string through
 * b_2.a.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2
import com.dravono.apps.android.chatapi.ChannelUserAccountQuery
import graphql.types.b_2
import graphql.types.c0_2

object ChannelUserAccountQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ChannelUserAccountQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // channelId is written each time, with no condition on its value.
    writer.c("channelId")
    b_2.a.toJson(writer, customScalarAdapters, value.channelId)
  }
}
