/*
 * Writes the variables of PeopleListQuery as named entries in a fixed order. viewId, eventId,
 * communityId, filter and the four flags includeFilters, includeSelf, eventIdExists and
 * communityIdExists are always written. search, cursor and sort are written only when their value
 * is a v0.c_2.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewFilterInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleSortInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object PeopleListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: PeopleListQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("viewId")
    b_2.a.toJson(writer, customScalarAdapters, value.viewId)

    // When search is not a v0.c_2, neither the key nor a value is written, so the entry is left
    // out entirely.
    if (value.search is v0.c_2) {
      writer.c("search")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.search)
    }

    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)

    writer.c("communityId")
    b_2.a.toJson(writer, customScalarAdapters, value.communityId)

    if (value.cursor is v0.c_2) {
      writer.c("cursor")
      // The cursor input adapter is wrapped in b_2.d, then b_2.b, then b_2.e. The sort entry below
      // uses the same layering with its own input adapter.
      b_2.e(b_2.b(b_2.d(Core_CursorPaginationInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.cursor)
    }

    // filter has no v0.c_2 check, so it is always written.
    writer.c("filter")
    b_2.d(Core_EventPeopleListViewFilterInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.filter)

    writer.c("includeFilters")
    b_2.f.toJson(writer, customScalarAdapters, value.includeFilters)

    writer.c("includeSelf")
    b_2.f.toJson(writer, customScalarAdapters, value.includeSelf)

    if (value.sort is v0.c_2) {
      writer.c("sort")
      b_2.e(b_2.b(b_2.d(Core_EventPeopleSortInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.sort)
    }

    writer.c("eventIdExists")
    b_2.f.toJson(writer, customScalarAdapters, value.eventIdExists)

    writer.c("communityIdExists")
    b_2.f.toJson(writer, customScalarAdapters, value.communityIdExists)
  }
}
