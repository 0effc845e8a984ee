/*
 * Writes the query's variables to the JSON writer: only the id, as a string under the name "id".
 * The withDefaultValues flag does not change what is written.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2

import com.dravono.apps.android.coreapi.EventWithCommunitiesQuery

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object EventWithCommunitiesQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter2, value: EventWithCommunitiesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
