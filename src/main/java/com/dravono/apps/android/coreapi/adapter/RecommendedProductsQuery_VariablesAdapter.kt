/*
 * Writes the variables of RecommendedProductsQuery to JSON. viewId and eventId are always written,
 * while search and filter are written only when their InputValue is Present, so a variable left
 * absent is left out of the JSON entirely rather than sent as null.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.RecommendedProductsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_EventProductsQueryFilterInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.present

object RecommendedProductsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RecommendedProductsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // A Present value that holds null still writes the key with a JSON null; only a value that is
    // not Present drops the key.
    if (value.search is InputValue.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.filter is InputValue.Present) {
      writer.name("filter")
      // nullable() lets a present null filter be written as JSON null; otherwise the input object
      // adapter writes the filter's fields.
      Core_EventProductsQueryFilterInput_InputAdapter.obj().nullable().present().toJson(
        writer,
        customScalarAdapters,
        value.filter
      )
    }
  }
}
