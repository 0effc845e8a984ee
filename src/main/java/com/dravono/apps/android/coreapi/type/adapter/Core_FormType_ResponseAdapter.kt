/*
 * Maps the form type enum between a JSON string token and its Kotlin value through safeValueOf and
 * rawValue, keeping no state.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_FormType
import json.JsonReader
import json.JsonWriter

object Core_FormType_ResponseAdapter : Adapter<Core_FormType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FormType {
        // The !! turns a null string from the reader into a NullPointerException.
        val rawValue = reader.nextString()!!
        return Core_FormType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_FormType) {
        writer.value(value.rawValue)
    }
}
