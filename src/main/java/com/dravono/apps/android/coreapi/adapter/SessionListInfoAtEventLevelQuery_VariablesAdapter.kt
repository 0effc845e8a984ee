/*
 * Writes the query's variables as JSON name/value pairs. viewId and eventId are always written as
 * strings, while search, filters and timezone are written only when they are
 * GraphQLInputs.InputValue instances, so any other value leaves that key out of the output.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2

import com.dravono.apps.android.coreapi.SessionListInfoAtEventLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.GraphQLInputs

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ConvertArgumentToSet", "MemberVisibilityCanBePrivate")
public object SessionListInfoAtEventLevelQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    value: SessionListInfoAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("viewId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // The inner adapter is nullable because an InputValue may itself hold null; being present and
    // being non-null are separate conditions here.
    if(value.search is GraphQLInputs.InputValue<*>) {
      writer.name("search")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.search)
    }
    if(value.filters is GraphQLInputs.InputValue<*>) {
      writer.name("filters")
      // filters is a nullable list whose elements each go through
      // Core_EventPlanningListViewFilterInput_InputAdapter inside Adapters.obj.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Core_EventPlanningListViewFilterInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, value.filters)
    }
    if(value.timezone is GraphQLInputs.InputValue<*>) {
      writer.name("timezone")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.timezone)
    }
  }
}
