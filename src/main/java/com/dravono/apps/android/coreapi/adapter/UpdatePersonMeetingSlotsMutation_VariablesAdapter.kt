/*
 * Writes the mutation's single variable, input, as a nested JSON object inside the variables
 * object the caller has opened.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.UpdatePersonMeetingSlotsMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_UpdatePersonMeetingSlotsDisabledInput_InputAdapter

public object UpdatePersonMeetingSlotsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdatePersonMeetingSlotsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("input")
    // obj() opens and closes the nested object around the fields that the input type's adapter
    // writes.
    Core_UpdatePersonMeetingSlotsDisabledInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
