/*
 * Writes the create-channel mutation's four variables as name/value pairs into an object the
 * caller has opened. Each variable uses the adapter for its type: a string, a list of strings, a
 * boolean and a nested input object.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonWriter
import com.dravono.apps.android.chatapi.CreateChannelMutation
import com.dravono.apps.android.chatapi.type.adapter.CreateChannelInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object CreateChannelMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateChannelMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("asUserId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("inviteUsersIds")
    // Each invited id becomes one array element, and an empty list gives an empty array.
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.inviteUsersIds)
    writer.name("distinct")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.distinct)
    writer.name("channel")
    Adapters.obj(CreateChannelInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.channel)
  }
}
