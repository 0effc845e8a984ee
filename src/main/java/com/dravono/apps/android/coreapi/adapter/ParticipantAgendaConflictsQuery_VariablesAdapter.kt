/*
 * Writes the single input variable of ParticipantAgendaConflictsQuery onto the writer through its
 * object input adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.ParticipantAgendaConflictsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_ParticipantAgendaConflictsInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import json.JsonWriter2

object ParticipantAgendaConflictsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    `value`: ParticipantAgendaConflictsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The input key is always written, and the nullable wrapper lets a null value.input reach the
    // writer without going to the object adapter.
    writer.name("input")
    Adapters.nullable(Adapters.obj(Core_ParticipantAgendaConflictsInput_InputAdapter)).toJson(writer,
        customScalarAdapters, value.input)
  }
}
