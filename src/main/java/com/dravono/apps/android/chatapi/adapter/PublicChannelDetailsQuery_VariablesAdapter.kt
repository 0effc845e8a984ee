/*
 * Writes the two query variables as string fields, asUserId and then channelId, into an object the
 * caller has already opened, and writes both keys on every call.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonWriter

import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object PublicChannelDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: PublicChannelDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("asUserId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`asUserId`)

    writer.name("channelId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`channelId`)
  }
}
