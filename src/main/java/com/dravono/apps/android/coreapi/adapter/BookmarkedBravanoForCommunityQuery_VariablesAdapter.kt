/*
 * Writes the variables of a BookmarkedBravanoForCommunityQuery. communityId is written on every
 * call, while after is written only when it holds a v0.c_2.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object BookmarkedBravanoForCommunityQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: BookmarkedBravanoForCommunityQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("communityId")
    b_2.a.toJson(writer, customScalarAdapters, value.communityId)
    // In every other case, neither the after key nor a value is emitted.
    if (value.after is v0.c_2) {
      writer.c("after")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.after)
    }
  }
}
