/*
 * Writes the variables of DeleteMessagesMutation, with asUserId as a string and messagesIds as a
 * JSON array of strings.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.DeleteMessagesMutation
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object DeleteMessagesMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: DeleteMessagesMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("asUserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
        writer.name("messagesIds")
        // Writes each id in list order, and an empty list writes an empty array.
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.messagesIds)
    }
}
