/*
 * Writes the meetingId variable of a MeetingDetailsQuery as a JSON string, emitting only the name
 * and its value with no enclosing object opened here.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.MeetingDetailsQuery

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object MeetingDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MeetingDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("meetingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
  }
}
