/*
 * Writes the four variables of a NewMeetingInvitablePeopleQuery as named JSON fields, in this
 * order: eventId, isConnectedOrSentRequest, search, cursor.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object NewMeetingInvitablePeopleQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: NewMeetingInvitablePeopleQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        with(value) {
            // These field names must match the variable names declared in the GraphQL operation,
            // since the server binds variables by name.
            writer.name("eventId")
            StringAdapter.toJson(writer, customScalarAdapters, eventId)

            writer.name("isConnectedOrSentRequest")
            BooleanAdapter.toJson(writer, customScalarAdapters, isConnectedOrSentRequest)

            writer.name("search")
            StringAdapter.toJson(writer, customScalarAdapters, search)

            writer.name("cursor")
            // cursor is an input object, so obj() wraps the fields that
            // Core_CursorPaginationInput_InputAdapter writes in their own nested JSON object.
            Core_CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, cursor)
        }
    }
}
