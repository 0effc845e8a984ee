/*
 * Writes the query's single variable, eventId, under its own key with the same b_2.a adapter the
 * response adapters use for id strings; withDefaultValues is not consulted.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.SelfEventPersonIdsQuery

import graphql.types.b_2
import graphql.types.c0_2

object SelfEventPersonIdsQuery_VariablesAdapter {
   fun serializeVariables(
     writer: g_2,
     value: SelfEventPersonIdsQuery,
     customScalarAdapters: c0_2,
     withDefaultValues: Boolean
   ) {
      writer.c("eventId")
      b_2.a.toJson(writer, customScalarAdapters, value.eventId)
   }
}
