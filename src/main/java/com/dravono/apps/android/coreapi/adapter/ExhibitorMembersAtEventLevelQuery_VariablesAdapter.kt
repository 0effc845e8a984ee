/*
 * Writes the variables of ExhibitorMembersAtEventLevelQuery: eventId, exhibitorId and limit on
 * every call, in that order. after is written only when value.after is a v0.c_2, so any other
 * after value leaves the key out.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.ExhibitorMembersAtEventLevelQuery
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName"
)
object ExhibitorMembersAtEventLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ExhibitorMembersAtEventLevelQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId
    )
    writer.c("exhibitorId")
    b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId
    )
    writer.c("limit")
    b_2.b.toJson(writer, customScalarAdapters, value.limit)
    val __after = value.after
    if (__after is v0.c_2) {
      writer.c("after")
      // The whole v0.c_2 wrapper is passed to the adapter built from b_2.e and b_2.i, not a value
      // taken out of it.
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, __after)
    }
  }
}
