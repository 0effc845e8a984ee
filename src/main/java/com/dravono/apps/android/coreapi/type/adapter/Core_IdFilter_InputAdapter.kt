/*
 * Writes an ID filter as JSON object fields: the operation goes through the filter operation
 * adapter and the ids go out as a list of strings.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_IdFilter
import json.JsonReader
import json.JsonWriter

object Core_IdFilter_InputAdapter : Adapter<Core_IdFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_IdFilter {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_IdFilter) {
        // Both fields are written unconditionally, with no Optional checks, so every call emits
        // operation and ids.
        writer.name("operation")
        Core_FilterOperation_ResponseAdapter.toJson(writer, customScalarAdapters, value.operation)

        writer.name("ids")
        // An empty ids list is written as [].
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.ids)
    }
}
