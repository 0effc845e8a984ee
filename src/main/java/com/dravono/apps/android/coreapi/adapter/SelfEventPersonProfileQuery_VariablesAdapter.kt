/*
 * Writes the SelfEventPersonProfileQuery variables: the name "eventId" followed by value.eventId,
 * handed with the custom scalar adapters to b_2.a.toJson.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.SelfEventPersonProfileQuery

import graphql.types.b_2
import graphql.types.c0_2

object SelfEventPersonProfileQuery_VariablesAdapter {

    fun serializeVariables(
        writer: g_2, 
        value: SelfEventPersonProfileQuery, 
        customScalarAdapters: c0_2, 
        withDefaultValues: Boolean, 
    ) {
        writer.c("eventId")
        b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    }
}
