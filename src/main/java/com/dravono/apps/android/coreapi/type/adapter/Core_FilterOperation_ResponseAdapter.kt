/*
 * Reads and writes the filter operation enum as a JSON string; Core_IdFilter_InputAdapter uses
 * toJson to write its operation field.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_FilterOperation
import json.JsonReader
import json.JsonWriter

object Core_FilterOperation_ResponseAdapter : Adapter<Core_FilterOperation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FilterOperation {
        // A null token fails at the !! with NullPointerException.
        val rawValue = reader.nextString()!!
        return Core_FilterOperation.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_FilterOperation) {
        // rawValue is the string placed in the request.
        writer.value(value.rawValue)
    }
}
