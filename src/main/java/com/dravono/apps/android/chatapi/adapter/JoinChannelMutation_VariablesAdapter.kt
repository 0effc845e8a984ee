/*
 * Writes the two string variables of JoinChannelMutation, asUserId then channelId, as fields of an
 * object the caller has already opened.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.JoinChannelMutation
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object JoinChannelMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: JoinChannelMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("asUserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
        // Each name call must be followed directly by its value, so keep each pair together.
        writer.name("channelId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
}
