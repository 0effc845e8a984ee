/*
 * Writes the variables of SessionListAtCommunityLevelQuery. viewId is written unconditionally,
 * then each of six optional variables only when it is a v0.c_2. Every optional value goes through
 * an outer b_2.e wrapper, with further adapters chained inside it for cursor, filters, range and
 * aggregationIds.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.SessionListAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionListAtCommunityLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: SessionListAtCommunityLevelQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("viewId")
    // viewId is written before and outside the optional checks, so it appears on every call.
    b_2.a.toJson(writer, customScalarAdapters, value.viewId)
    // Optional variables are written only when a value is present
    if (value.search is v0.c_2) {
    writer.c("search")
    b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.search)
    }
    if (value.cursor is v0.c_2) {
    writer.c("cursor")
    b_2.e(b_2.b(b_2.c(Core_CursorPaginationInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.filters is v0.c_2) {
    writer.c("filters")
    // filters adds a b_2.a layer that cursor and range lack, around its element input adapter.
    b_2.e(b_2.b(b_2.a(b_2.c(Core_EventPlanningListViewFilterInput_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.range is v0.c_2) {
    writer.c("range")
    b_2.e(b_2.b(b_2.c(Core_DateRangeInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.range)
    }
    if (value.aggregationIds is v0.c_2) {
    writer.c("aggregationIds")
    // aggregationIds places b_2.a, the adapter used for __typename strings in the response
    // adapter, inside a further b_2.a call.
    b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.aggregationIds)
    }
    if (value.timezone is v0.c_2) {
    writer.c("timezone")
    // timezone uses the same b_2.i adapter as search.
    b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.timezone)
    }
  }
}
