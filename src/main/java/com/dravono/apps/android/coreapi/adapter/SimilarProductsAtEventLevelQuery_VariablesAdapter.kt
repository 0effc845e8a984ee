/*
 * Writes the query's variables as two name/value pairs, productId first and then eventId, each
 * through StringAdapter, into whatever object the writer has open; it begins and ends no object
 * itself.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.coreapi.SimilarProductsAtEventLevelQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

public object SimilarProductsAtEventLevelQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: SimilarProductsAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
