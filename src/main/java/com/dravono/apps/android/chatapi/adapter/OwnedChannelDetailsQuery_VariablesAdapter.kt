/*
 * Writes the three variables of the owned-channel-details query, keyed by the operation's variable
 * names. Pagination goes through the cursor input adapter as a nested object.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonWriter
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.type.adapter.CursorPaginationInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object OwnedChannelDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: OwnedChannelDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("asUserId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`asUserId`)
    writer.name("channelId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`channelId`)
    writer.name("pagination")
    // The obj wrapper writes the braces, and CursorPaginationInput_InputAdapter fills in the keys.
    Adapters.obj(CursorPaginationInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.`pagination`)
  }
}
