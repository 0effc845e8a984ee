/*
 * Converts the language enum between its JSON string and Kotlin value: fromJson applies
 * safeValueOf to the token, and toJson writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import json.JsonReader
import json.JsonWriter

object Core_LanguageEnum_ResponseAdapter : Adapter<Core_LanguageEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_LanguageEnum {
        // If nextString returns null, the !! throws NullPointerException.
        val rawValue = reader.nextString()!!
        return Core_LanguageEnum.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_LanguageEnum) {
        // The caller writes any field name.
        writer.value(value.rawValue)
    }
}
