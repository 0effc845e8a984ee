/*
 * Writes the QuestionsQuery variables userId, channelId and pagination, each one unconditionally
 * and in that order, with pagination going through the CursorPaginationInput input adapter.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2

import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.type.adapter.CursorPaginationInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2

object QuestionsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: QuestionsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("userId")
    b_2.a.toJson(writer, customScalarAdapters, value.userId)
    writer.c("channelId")
    b_2.a.toJson(writer, customScalarAdapters, value.channelId)
    // pagination has no presence check, unlike filters in the PublicChannelsQuery variables, so it
    // is sent on every call.
    writer.c("pagination")
    b_2.d(CursorPaginationInput_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.pagination)
  }
}
