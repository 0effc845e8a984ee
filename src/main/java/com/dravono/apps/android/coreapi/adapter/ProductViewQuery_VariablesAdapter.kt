/*
 * Writes ProductViewQuery's variables as JSON name/value pairs in a fixed order. viewId, filter,
 * eventId and the two flags are always written, while search and cursor are written only when they
 * hold a present value.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventProductsQueryFilterInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.Optional

object ProductViewQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: ProductViewQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("viewId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.viewId)

    // An Absent search leaves the key out entirely, while Present(null) writes an explicit null
    // through the nullable string adapter.
    if (value.search is Optional.Present) {
      writer.name("search")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.search)
    }

    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // The cursor's object adapter sits inside nullable, so a present null cursor is written as
      // JSON null instead of as an object.
      Adapters.present(Adapters.nullable(Adapters.obj(Core_CursorPaginationInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.cursor)
    }

    writer.name("filter")
    // filter is required and always written as an object. It gets the same false flag as the
    // cursor object.
    Adapters.obj(Core_EventProductsQueryFilterInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.filter)

    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

    writer.name("eventIdExists")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExists)

    writer.name("includeFilters")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.includeFilters)
  }
}
