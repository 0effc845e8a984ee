/*
 * Converts the meeting participant attendance feedback enum to and from JSON: a string token is
 * read and resolved through safeValueOf, and rawValue is written back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantAttendanceFeedbackEnum
import json.JsonReader
import json.JsonWriter

object Core_MeetingParticipantAttendanceFeedbackEnum_ResponseAdapter :
    Adapter<Core_MeetingParticipantAttendanceFeedbackEnum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Core_MeetingParticipantAttendanceFeedbackEnum {
        // The !! throws NullPointerException if the reader yields null instead of a string.
        val rawValue = reader.nextString()!!
        return Core_MeetingParticipantAttendanceFeedbackEnum.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Core_MeetingParticipantAttendanceFeedbackEnum,
    ) {
        // Writes only the value; any field name comes from the caller.
        writer.value(value.rawValue)
    }
}
