/*
 * Writes the three query variables into an object the caller has opened: channelId and asUserId as
 * strings, then pagination as a nested object through CursorPaginationInput_InputAdapter.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonWriter

import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.type.adapter.CursorPaginationInput_InputAdapter

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object PublicChannelMessagesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: PublicChannelMessagesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("channelId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`channelId`)

    writer.name("asUserId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`asUserId`)

    writer.name("pagination")
    // The pagination key is written on every call, and its object content comes entirely from the
    // input adapter.
    Adapters.obj(CursorPaginationInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.`pagination`)
  }
}
