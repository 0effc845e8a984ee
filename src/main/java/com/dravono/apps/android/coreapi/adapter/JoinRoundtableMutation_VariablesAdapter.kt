/*
 * Writes the mutation's one variable: always the key roundtableId, followed by value.roundtableId
 * through b_2.a, with no condition.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import graphql.types.b_2
import graphql.types.c0_2

object JoinRoundtableMutation_VariablesAdapter {
    fun serializeVariables(
        writer: g_2,
        value: JoinRoundtableMutation,
        customScalarAdapters: c0_2,
        withDefaultValues: Boolean,
    ) {
        writer.c("roundtableId")
        b_2.a.toJson(writer, customScalarAdapters, value.roundtableId)
    }
}
