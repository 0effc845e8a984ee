/*
 * Writes the ListBravanoLinkedToExhibitorQuery variables in a fixed order: exhibitorId, then
 * search and cursor when each is a v0.c_2, then eventId. exhibitorId and eventId are always
 * written.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object ListBravanoLinkedToExhibitorQuery_VariablesAdapter {
    fun serializeVariables(
        writer: g_2,
        value: ListBravanoLinkedToExhibitorQuery,
        customScalarAdapters: c0_2,
        withDefaultValues: Boolean,
    ) {
        writer.c("exhibitorId")
        b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
        // If search is not a v0.c_2 instance, neither its key nor a value is written. Example:
        // when search is not a v0.c_2 and cursor is, the keys are exhibitorId, cursor, eventId.
        if (value.search is v0.c_2) {
            writer.c("search")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.search)
        }
        if (value.cursor is v0.c_2) {
            writer.c("cursor")
            b_2.e(b_2.b(b_2.c(Core_CursorPaginationInput_InputAdapter))).toJson(writer, customScalarAdapters, value.cursor)
        }
        writer.c("eventId")
        b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    }
}
