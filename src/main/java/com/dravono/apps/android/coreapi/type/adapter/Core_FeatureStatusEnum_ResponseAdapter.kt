/*
 * Converts the feature status enum to and from JSON: one string token comes in and is resolved
 * with safeValueOf, and the rawValue string goes out.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_FeatureStatusEnum
import json.JsonReader
import json.JsonWriter

object Core_FeatureStatusEnum_ResponseAdapter : Adapter<Core_FeatureStatusEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FeatureStatusEnum {
        // The !! throws NullPointerException if the reader returns null for the string.
        val rawValue = reader.nextString()!!
        return Core_FeatureStatusEnum.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_FeatureStatusEnum) {
        writer.value(value.rawValue)
    }
}
