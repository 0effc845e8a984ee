/*
 * Serializes an events filter as the fields of a JSON object for a GraphQL request; only writing
 * is supported. Each field is emitted only when it is Optional.Present, so absent fields are left
 * out, while present nulls are written as null through the nullable adapters. OR and AND hold
 * nested filters, which this same adapter writes recursively.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import json.JsonReader
import json.JsonWriter

object Core_EventsFilterInput_InputAdapter : Adapter<Core_EventsFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventsFilterInput {
        // Input objects are only sent to the server, so reading one is rejected with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes names and values only; the caller must already have opened the JSON object, as
     * Adapters.obj does for each nested filter in the lists below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventsFilterInput) {
        if (value.timeStatus is Optional.Present) {
            writer.name("timeStatus")
            Adapters.present(Adapters.nullable(Core_EventStatusEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, value.timeStatus)
        }

        if (value.isOrganizationMember is Optional.Present) {
            writer.name("isOrganizationMember")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isOrganizationMember)
        }

        if (value.excludeEventIds is Optional.Present) {
            writer.name("excludeEventIds")
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.excludeEventIds)
        }

        if (value.OR is Optional.Present) {
            writer.name("OR")
            // Recursion stops at a nested filter whose OR and AND are both absent.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(this)))).toJson(writer, customScalarAdapters, value.OR)
        }

        if (value.AND is Optional.Present) {
            writer.name("AND")
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(this)))).toJson(writer, customScalarAdapters, value.AND)
        }
    }
}
