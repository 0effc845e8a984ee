/*
 * Writes the query's two variables, eventId and then meetingId, as named entries into an object
 * the caller has already opened.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2

import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress("ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "UnnecessaryVariable", "KotlinRedundantDiagnosticSuppress")
public object MeetingUserAgendaConflictsQuery_VariablesAdapter {
  /**
   * Both values go through StringAdapter, so each is written as a JSON string, always in this
   * fixed order.
   */
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: MeetingUserAgendaConflictsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

    writer.name("meetingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
  }
}
