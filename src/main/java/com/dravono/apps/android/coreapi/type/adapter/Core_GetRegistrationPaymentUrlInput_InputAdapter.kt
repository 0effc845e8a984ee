/*
 * Writes the registration payment URL request input as JSON object fields; eventId and eventSlug
 * are each emitted only when Optional.Present, so a caller can send either, both or neither.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import api.Optional
import com.dravono.apps.android.coreapi.type.Core_GetRegistrationPaymentUrlInput
import json.JsonReader
import json.JsonWriter

object Core_GetRegistrationPaymentUrlInput_InputAdapter : Adapter<Core_GetRegistrationPaymentUrlInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    Core_GetRegistrationPaymentUrlInput {
        // Input types are write-only, so reading one throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Core_GetRegistrationPaymentUrlInput,
    ) {
        if (value.eventId is Optional.Present) {
            writer.name("eventId")
            // A present null writes "eventId": null, which differs from leaving the field out.
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.eventId)
        }

        if (value.eventSlug is Optional.Present) {
            writer.name("eventSlug")
            // The same rule applies as for eventId: when the value is absent, no name is written.
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.eventSlug)
        }
    }
}
