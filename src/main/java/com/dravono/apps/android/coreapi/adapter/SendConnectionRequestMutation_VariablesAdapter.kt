/*
 * Writes the mutation's variables: value.input under the name "input", through the
 * Core_SendConnectionRequestInput_InputAdapter chain.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_SendConnectionRequestInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2

object SendConnectionRequestMutation_VariablesAdapter {

    fun serializeVariables(
        writer: g_2, 
        value: SendConnectionRequestMutation, 
        customScalarAdapters: c0_2, 
        withDefaultValues: Boolean, 
    ) {
        // This uses the same b_2.d(…, false, 1, null) wrapping that the response adapters apply to
        // Result and AuthUser.
        writer.c("input")
        b_2.d(Core_SendConnectionRequestInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.input)
            }
}
