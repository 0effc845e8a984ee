/*
 * Writes the variables for the connection query as a single JSON string field, "connectionId",
 * which is read from the query instance. The caller must already be inside a JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ConnectionQuery

object ConnectionQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: ConnectionQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("connectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.connectionId)
    }
}
