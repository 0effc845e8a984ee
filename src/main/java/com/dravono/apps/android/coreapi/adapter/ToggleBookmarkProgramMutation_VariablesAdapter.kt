/*
 * Writes the three variables of ToggleBookmarkProgramMutation, sessionId, eventId and
 * eventIdExists, as name/value pairs into the writer's current JSON object, in a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import json.JsonWriter

object ToggleBookmarkProgramMutation_VariablesAdapter {

/**
 * No beginObject or endObject is called here, so the entries go into whatever object the writer
 * already has open.
 */
fun serializeVariables(writer: JsonWriter, value: ToggleBookmarkProgramMutation, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
	writer.name("sessionId")
	StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
	writer.name("eventId")
	StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
	writer.name("eventIdExists")
	// eventIdExists is written with the non-null BooleanAdapter, next to the two string ids.
	BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExists)
}
}
