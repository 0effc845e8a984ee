/*
 * Writes this query's variables as JSON: a single string member, eventId, taken from the query's
 * eventId property.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
        // GraphQL matches sent variables to the operation's declared variables by this key, so it
        // must equal the declared name.
        writer.name("eventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    }
}
