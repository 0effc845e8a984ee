/*
 * Writes the event-person update variable eventPersonInput through its generated input adapter,
 * wrapped with obj() so it is written as a nested JSON object under that name.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_UpdateEventPersonInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

public object UpdateEventPersonMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateEventPersonMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("eventPersonInput")
    Core_UpdateEventPersonInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.eventPersonInput)
  }
}
