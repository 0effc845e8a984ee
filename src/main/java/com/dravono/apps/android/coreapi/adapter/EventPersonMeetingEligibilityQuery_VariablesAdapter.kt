/*
 * Writes the query's two variables, eventId and then eventPersonId, as string fields through the
 * given writer, emitting names and values only and opening no object of its own.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonWriter

import com.dravono.apps.android.coreapi.EventPersonMeetingEligibilityQuery

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object EventPersonMeetingEligibilityQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EventPersonMeetingEligibilityQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    run {
      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    }
    run {
      writer.name("eventPersonId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventPersonId)
    }
  }
}
