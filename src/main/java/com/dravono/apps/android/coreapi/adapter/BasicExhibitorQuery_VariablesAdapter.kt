/*
 * Writes the single variable of a BasicExhibitorQuery: the key exhibitorId through writer.c, then
 * value.exhibitorId through b_2.a.toJson, and no other keys.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.BasicExhibitorQuery

import graphql.types.b_2
import graphql.types.c0_2

object BasicExhibitorQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: BasicExhibitorQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("exhibitorId")
    b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
  }
}
