/*
 * Builds a GraphQL query that, for one event id, fetches the id of the event's eventPerson and the
 * id of its community's profile. The generated variables adapter writes eventId as the non-null ID
 * variable. adapter() turns the response into the nested Data, Event, Community, EventPerson and
 * Profile classes. The query implements graphql.types.Operation, so Data extends Operation.Data.
 */
package com.dravono.apps.android.coreapi

import json.JsonWriter2
import com.dravono.apps.android.coreapi.adapter.SelfEventPersonIdsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SelfEventPersonIdsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SelfEventPersonIdsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import graphql.types.Operation
import com.apollographql.apollo.api.obj

data class SelfEventPersonIdsQuery(
    val eventId: String,
) : Operation<SelfEventPersonIdsQuery.Data> {

    companion object {
        const val OPERATION_ID = "4e0f1b1244d8bd31d7a46b334ced3b51c05ebe90d4f42fd6635ad8cf3bcbde3a"
        const val OPERATION_NAME = "SelfEventPersonIdsQuery"
        val OPERATION_DOCUMENT: String
            get() = "query SelfEventPersonIdsQuery(\$eventId: ID!) { event: Core_event(_id: \$eventId) { eventPerson { id } community { profile { id } } } }"
    }

    data class Data(
        val event: Event,
    ) : Operation.Data

    /**
     * eventPerson and the community's profile may be null while community itself may not. An event
     * with no person or no profile therefore gives null at that level instead of an id.
     */
    data class Event(
        val eventPerson: EventPerson?,
        val community: Community,
    )

    data class Community(
        val profile: Profile?,
    )

    data class EventPerson(
        val id: String,
    )

    data class Profile(
        val id: String,
    )

    override fun adapter(): Adapter<Data> = SelfEventPersonIdsQuery_ResponseAdapter.Data.obj()
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun rootField(): FieldSelection = FieldSelection
        .Builder("data", Query.type)
        .selections(SelfEventPersonIdsQuerySelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = SelfEventPersonIdsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
}
