/*
 * Writes the single required variable, exhibitorId, as a JSON string for
 * FirstEventIdInWhichExhibitorParticipatesQuery.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, `value`: FirstEventIdInWhichExhibitorParticipatesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // No Optional check is made, so exhibitorId is written on every call.
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)

  }
}
