/*
 * Writes the subscription's variables as two string fields, channelsId then jwtToken, each name
 * followed by its value. No object is begun or ended here, so the writer must already be inside
 * one.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.chatapi.NewMessageSubscription
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object NewMessageSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    `value`: NewMessageSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("channelsId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelsId)

    writer.name("jwtToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
