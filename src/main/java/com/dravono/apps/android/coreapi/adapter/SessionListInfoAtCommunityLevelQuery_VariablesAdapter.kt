/*
 * Writes the query's variables into an open JSON object: viewId and communityId every time, then
 * search, filters and timezone only when their value is an instance of v0.c_2. Any other value
 * leaves that key out of the output altogether instead of writing it as null. filters is a list of
 * filter inputs, each written by the type's input adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.SessionListInfoAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

public object SessionListInfoAtCommunityLevelQuery_VariablesAdapter {
  public fun serializeVariables(writer: g_2, value: SessionListInfoAtCommunityLevelQuery,
      customScalarAdapters: c0_2, withDefaultValues: Boolean) {
    writer.c("viewId")
    b_2.a.toJson(writer, customScalarAdapters, value.viewId)
    writer.c("communityId")
    b_2.a.toJson(writer, customScalarAdapters, value.communityId)
    // The same instance test guards search, filters and timezone; a value failing it writes
    // neither the key nor a value.
    if (value.search is v0.c_2<*>) {
      writer.c("search")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters,
          value.search)
    }
    if (value.filters is v0.c_2<*>) {
      writer.c("filters")
      b_2.e(b_2.b(b_2.a(b_2.c(Core_EventPlanningListViewFilterInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.timezone is v0.c_2<*>) {
      writer.c("timezone")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters,
          value.timezone)
    }
  }
}
