/*
 * Writes FormsQuery's variables as JSON fields. planningId is always written. eventId and cursor
 * are written only when they hold a GraphQLInputs.InputValue.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.GraphQLInputs
import json.JsonWriter2

public object FormsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: FormsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("planningId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.planningId)
    // When eventId is not an InputValue, neither its name nor a value is written, so the key is
    // absent rather than null.
    if (value.eventId is GraphQLInputs.InputValue) {
      writer.name("eventId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.cursor is GraphQLInputs.InputValue) {
      writer.name("cursor")
      // cursor is wrapped in present, then nullable, then obj around the pagination input adapter.
      // It is written only under the same InputValue check as eventId.
      Adapters.present(Adapters.nullable(Adapters.obj(Core_CursorPaginationInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.cursor)
    }
  }
}
