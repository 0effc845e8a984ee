/*
 * Writes the query's only variable, eventId, as a named JSON string entry into an object the
 * caller has already opened.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2

import com.dravono.apps.android.coreapi.MeetingsToProvideAttendanceFeedbackQuery

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress("ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "UnnecessaryVariable", "KotlinRedundantDiagnosticSuppress")
public object MeetingsToProvideAttendanceFeedbackQuery_VariablesAdapter {
  /**
   * Unlike the agenda-conflicts variables, no meetingId is written here; eventId goes through
   * StringAdapter and is written as a JSON string.
   */
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: MeetingsToProvideAttendanceFeedbackQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
