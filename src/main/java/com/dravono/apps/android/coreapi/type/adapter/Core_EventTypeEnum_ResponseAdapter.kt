/*
 * Converts the event-type enum to and from its JSON string form: reading takes one string token
 * and resolves it through safeValueOf, and writing emits the enum's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import json.JsonReader
import json.JsonWriter

object Core_EventTypeEnum_ResponseAdapter : Adapter<Core_EventTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventTypeEnum {
        // A null string token makes the !! throw NullPointerException.
        val rawValue = reader.nextString()!!
        return Core_EventTypeEnum.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventTypeEnum) {
        writer.value(value.rawValue)
    }
}
