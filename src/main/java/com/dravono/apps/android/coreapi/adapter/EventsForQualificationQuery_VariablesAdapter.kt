/*
 * Writes the query's variables through the g_2 writer, one key per variable.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.EventsForQualificationQuery

import graphql.types.b_2
import graphql.types.c0_2

object EventsForQualificationQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: EventsForQualificationQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Only connectionId is written, keyed "connectionId", its value passed through b_2.a.
    writer.c("connectionId")
    b_2.a.toJson(writer, customScalarAdapters, value.connectionId)
  }
}
