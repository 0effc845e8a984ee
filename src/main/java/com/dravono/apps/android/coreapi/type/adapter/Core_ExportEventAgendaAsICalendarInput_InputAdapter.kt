/*
 * Writes the agenda export options as fields of a JSON object for a GraphQL request; reading is
 * not supported. Each of the three Boolean flags is written only when Optional.Present, so the
 * server receives only the flags the caller set.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import api.Optional
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import json.JsonReader
import json.JsonWriter

object Core_ExportEventAgendaAsICalendarInput_InputAdapter : Adapter<Core_ExportEventAgendaAsICalendarInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    Core_ExportEventAgendaAsICalendarInput {
        // Input objects only travel to the server, so decoding one throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Core_ExportEventAgendaAsICalendarInput,
    ) {
        // Present with a null value writes the name followed by JSON null through
        // NullableBooleanAdapter; an absent value writes nothing at all.
        if (value.includesConfirmedMeetings is Optional.Present) {
            writer.name("includesConfirmedMeetings")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.includesConfirmedMeetings)
        }

        if (value.includesPendingMeetings is Optional.Present) {
            writer.name("includesPendingMeetings")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.includesPendingMeetings)
        }

        if (value.includesPlannings is Optional.Present) {
            writer.name("includesPlannings")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.includesPlannings)
        }
    }
}
