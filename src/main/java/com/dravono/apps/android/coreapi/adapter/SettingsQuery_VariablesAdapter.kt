/*
 * Writes the two SettingsQuery variables in a fixed order: eventId through b_2.a, then
 * eventIdExists through b_2.f, each preceded by its name passed to writer.c.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.SettingsQuery
import graphql.types.b_2
import graphql.types.c0_2

object SettingsQuery_VariablesAdapter {
  public fun serializeVariables(writer: g_2, `value`: SettingsQuery,
      customScalarAdapters: c0_2, withDefaultValues: Boolean) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    writer.c("eventIdExists")
    b_2.f.toJson(writer, customScalarAdapters, value.eventIdExists)
  }
}
