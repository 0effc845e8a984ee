/*
 * Passes the eventId and slug variables of an EventQuery to the writer. Each one is written only
 * when its field is a v0.c_2; otherwise neither its name nor its value is written.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.EventQuery

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object EventQuery_VariablesAdapter {
  fun serializeVariables(writer: g_2, `value`: EventQuery, customScalarAdapters: c0_2, withDefaultValues: kotlin.Boolean) {
    if (value.eventId is v0.c_2) {
      writer.c("eventId")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.slug is v0.c_2) {
      writer.c("slug")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
