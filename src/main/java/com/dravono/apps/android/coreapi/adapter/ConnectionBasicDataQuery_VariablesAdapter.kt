/*
 * Writes the variables for the connection basic-data query as a single JSON string field,
 * "connectionId", which is read from the query instance.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ConnectionBasicDataQuery

object ConnectionBasicDataQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: ConnectionBasicDataQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("connectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.connectionId)
    }
}
