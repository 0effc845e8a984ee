/*
 * Writes a Core_ParticipantAgendaConflictsInput into a JSON object as slotId followed by
 * participantIds; reading this type back from JSON is not supported.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_ParticipantAgendaConflictsInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object Core_ParticipantAgendaConflictsInput_InputAdapter :
    Adapter<Core_ParticipantAgendaConflictsInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_ParticipantAgendaConflictsInput {
    // Any attempt to read this input type from a response ends here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ParticipantAgendaConflictsInput,
  ) {
    // Both keys are written unconditionally, with no InputValue check, and no beginObject or
    // endObject is called here, so the caller must already have opened the object.
    writer.name("slotId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slotId)
    writer.name("participantIds")
    Adapters.list(
          Adapters.StringAdapter
        )
        .toJson(writer, customScalarAdapters, value.participantIds)
  }
}
