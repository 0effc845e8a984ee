/*
 * Writes the variables of a BravanoListQuery as JSON keys in a fixed order: viewId, search,
 * eventId, cursor, filter, includeFilters and eventIdExists. Each key is written just before its
 * value.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.BravanoListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventExhibitorListViewFilterInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

/**
 * @see [com.dravono.apps.android.coreapi.BravanoListQuery]
 */
object BravanoListQuery_VariablesAdapter {

    fun serializeVariables(writer: g_2, value: BravanoListQuery, customScalarAdapters: c0_2, withDefaultValues: kotlin.Boolean) {
        writer.c("viewId")
        b_2.a.toJson(writer, customScalarAdapters, value.viewId)
        // search and cursor are written only when their value is a v0.c_2 instance; otherwise
        // neither the key nor the value appears, while the other five keys are always written.
        if (value.search is v0.c_2) {
            writer.c("search")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.search)
        }
        writer.c("eventId")
        b_2.a.toJson(writer, customScalarAdapters, value.eventId)
        if (value.cursor is v0.c_2) {
            writer.c("cursor")
            b_2.e(b_2.b(b_2.d(Core_CursorPaginationInput_InputAdapter))).toJson(writer, customScalarAdapters, value.cursor)
        }
        writer.c("filter")
        b_2.d(Core_EventExhibitorListViewFilterInput_InputAdapter).toJson(writer, customScalarAdapters, value.filter)
        writer.c("includeFilters")
        b_2.f.toJson(writer, customScalarAdapters, value.includeFilters)
        writer.c("eventIdExists")
        b_2.f.toJson(writer, customScalarAdapters, value.eventIdExists)
    }
}
