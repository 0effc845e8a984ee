/*
 * Builds a GraphQL mutation that resets a notification counter from a given time and returns its
 * new integer value. A caller creates it with a ZonedDateTime. serializeVariables passes that
 * instance to the generated variables adapter, and adapter() parses the response into Data. The
 * companion constants supply the document, id and name that the override methods report.
 */
package com.dravono.apps.android.coreapi

import json.JsonWriter2
import com.dravono.apps.android.coreapi.adapter.ResetNotificationCounterMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ResetNotificationCounterMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ResetNotificationCounterMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import com.apollographql.apollo.api.obj
import java.time.ZonedDateTime

/**
 * since is sent as the non-null Core_DateTime variable $since, so how it becomes JSON depends on
 * the scalar adapter that customScalarAdapters holds for that type.
 */
data class ResetNotificationCounterMutation(
    val since: ZonedDateTime,
) : com.apollographql.apollo.api.Mutation<ResetNotificationCounterMutation.Data> {

    companion object {
        const val OPERATION_ID = "c1f637e1173ff0d0818a6829f08084beea16a0aa43227a562f4a029df8369ab5"
        const val OPERATION_NAME = "ResetNotificationCounterMutation"
        val OPERATION_DOCUMENT: String
            get() = "mutation ResetNotificationCounterMutation(\$since: Core_DateTime!) { counter: Core_resetNotificationCounter(since: \$since) }"
    }

    /**
     * counter is a non-null Int because the document aliases Core_resetNotificationCounter to
     * counter and selects it directly as a scalar.
     */
    data class Data(
        val counter: Int,
    ) : com.apollographql.apollo.api.Mutation.Data

    override fun adapter(): Adapter<Data> = ResetNotificationCounterMutation_ResponseAdapter.Data.obj()
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun rootField(): FieldSelection = FieldSelection
        .Builder("data", Mutation.type)
        .selections(ResetNotificationCounterMutationSelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = ResetNotificationCounterMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
}
