/*
 * Reads and writes the meeting activity kind enum as a single JSON string, with no state kept
 * between calls.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import json.JsonReader
import json.JsonWriter

object Core_MeetingActivityKind_ResponseAdapter : Adapter<Core_MeetingActivityKind> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MeetingActivityKind {
        val rawValue = reader.nextString()!!
        // The string is resolved by safeValueOf; a null token has already thrown
        // NullPointerException at the !! above.
        return Core_MeetingActivityKind.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MeetingActivityKind) {
        writer.value(value.rawValue)
    }
}
