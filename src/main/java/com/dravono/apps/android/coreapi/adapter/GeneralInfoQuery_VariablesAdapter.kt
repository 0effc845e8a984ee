/*
 * Writes the query's three integer limits as named JSON values, in the order upcomingLimit,
 * pastLimit, suggestedLimit. Only names and values are written, and the caller supplies the
 * surrounding object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.GeneralInfoQuery
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier"
)
public object GeneralInfoQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GeneralInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("upcomingLimit")
    // IntAdapter is not wrapped in nullable, so each limit is written as a number.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.upcomingLimit)
    writer.name("pastLimit")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.pastLimit)
    writer.name("suggestedLimit")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.suggestedLimit)
  }
}
