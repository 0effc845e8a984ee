/*
 * Reads and writes VideoCallProviderEnum as a JSON string: fromJson passes the next string token
 * to safeValueOf, and toJson writes back the value's rawValue.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object VideoCallProviderEnum_ResponseAdapter : Adapter<VideoCallProviderEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallProviderEnum {
        // A JSON null fails here, since !! throws on it.
        val rawValue = reader.nextString()!!
        return VideoCallProviderEnum.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        VideoCallProviderEnum) {
        writer.value(value.rawValue)
    }
}
