/*
 * Writes the query's variables as JSON: one string member named id, taken from the query's id.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.EventStatsInfoQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventStatsInfoQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: EventStatsInfoQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
        // Needs an already open JSON object, since only a member is written here.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
