/*
 * Writes the community list query's single variable, cursor. It writes it only when the query's
 * cursor value is a v0.c_2 and otherwise leaves the key out entirely.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object CommunityListQuery_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: CommunityListQuery, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
    if (value.cursor is v0.c_2) {
      writer.c("cursor")
      b_2.e(b_2.b(b_2.d(Core_CursorPaginationInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
