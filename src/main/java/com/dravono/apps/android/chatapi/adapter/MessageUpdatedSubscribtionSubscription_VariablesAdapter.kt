/*
 * Writes the subscription's variables as two string fields, channelId then jwtToken, each name
 * followed by its value. No object is begun or ended here, so the writer must already be inside
 * one.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object MessageUpdatedSubscribtionSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    `value`: MessageUpdatedSubscribtionSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("channelId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("jwtToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
