/*
 * Reads and writes VoteState as a JSON string: fromJson passes the next string token to
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.VoteState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object VoteState_ResponseAdapter : Adapter<VoteState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteState {
        // The !! makes a JSON null throw a NullPointerException instead of producing a VoteState.
        val rawValue = reader.nextString()!!
        return VoteState.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteState) {
        writer.value(value.rawValue)
    }
}
