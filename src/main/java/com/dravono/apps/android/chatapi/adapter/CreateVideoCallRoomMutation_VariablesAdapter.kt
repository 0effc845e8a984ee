/*
 * Writes the variables of CreateVideoCallRoomMutation as JSON fields: asUserId and channelId as
 * strings, and provider only when it is Optional.Present.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.type.adapter.VideoCallProviderEnum_ResponseAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object CreateVideoCallRoomMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: CreateVideoCallRoomMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Only names and values are written here, so the caller must already have opened the
        // surrounding object.
        writer.name("asUserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
        writer.name("channelId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
        // The provider is only written when a value was given
        if (value.provider is Optional.Present) {
            writer.name("provider")
            // A Present value holding null is written as an explicit null through the nullable
            // wrapper, while an absent value leaves the key out.
            Adapters.present(Adapters.nullable(VideoCallProviderEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, value.provider)
        }
    }
}
