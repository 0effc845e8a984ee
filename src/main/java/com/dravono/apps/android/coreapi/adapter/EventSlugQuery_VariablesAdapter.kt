/*
 * Writes the query's variables as JSON: one string member, eventId, taken from the query.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.EventSlugQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventSlugQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: EventSlugQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
        writer.name("eventId")
        // The value follows its name so the writer emits the two as one member.
        StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    }
}
