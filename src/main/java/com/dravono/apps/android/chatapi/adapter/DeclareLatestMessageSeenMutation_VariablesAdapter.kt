/*
 * Writes the two string variables of DeclareLatestMessageSeenMutation, channelUserId then
 * messageId, as fields of an object the caller has already opened.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object DeclareLatestMessageSeenMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: DeclareLatestMessageSeenMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("channelUserId")
        // Both values go to StringAdapter unchanged, and nothing here checks for empty ids.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelUserId)
        writer.name("messageId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
    }
}
