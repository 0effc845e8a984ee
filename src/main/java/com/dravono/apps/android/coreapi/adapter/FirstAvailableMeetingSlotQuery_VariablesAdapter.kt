/*
 * Writes the variables of FirstAvailableMeetingSlotQuery as JSON names and values: eventId on
 * every call, and exhibitorIds and peopleIds only when they are set.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.FirstAvailableMeetingSlotQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import graphql.types.present

object FirstAvailableMeetingSlotQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, `value`: FirstAvailableMeetingSlotQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("eventId")
    // eventId goes through the plain StringAdapter with no Optional check, so it is written on
    // every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

    // Optional inputs are only written when a value is present.
    if (value.exhibitorIds is Optional.Present) {
      writer.name("exhibitorIds")
      // For example, Optional.Present(null) writes exhibitorIds as null through nullable.
      // Optional.Absent writes neither the name nor a value.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.exhibitorIds)
    }

    if (value.peopleIds is Optional.Present) {
      writer.name("peopleIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.peopleIds)
    }

  }
}
