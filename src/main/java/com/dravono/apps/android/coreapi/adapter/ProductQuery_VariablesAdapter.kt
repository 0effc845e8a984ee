/*
 * Writes ProductQuery's three variables, productId, eventId and eventIdExist, as name/value pairs
 * in that fixed order. Each one is always written, through non-nullable string and boolean
 * adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.ProductQuery
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object ProductQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: ProductQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("productId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

    writer.name("eventIdExist")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExist)
  }
}
