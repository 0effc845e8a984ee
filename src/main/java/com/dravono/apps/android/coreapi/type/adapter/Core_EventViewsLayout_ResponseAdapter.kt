/*
 * Maps the event views layout enum between a JSON string and its Kotlin value; fromJson and toJson
 * share no state.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import json.JsonReader
import json.JsonWriter

object Core_EventViewsLayout_ResponseAdapter : Adapter<Core_EventViewsLayout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventViewsLayout {
        // Reading expects a string token; the !! turns a null result into a NullPointerException.
        val rawValue = reader.nextString()!!
        return Core_EventViewsLayout.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
    Core_EventViewsLayout) {
        // Writes rawValue, the string that fromJson passes to safeValueOf.
        writer.value(value.rawValue)
    }
}
