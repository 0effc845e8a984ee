/*
 * Describes the Core_Product object type and keeps beside it a compiled argument definition named
 * eventId, exposed as __withEvent_eventId.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import graphql.types.ObjectType

public class Core_Product {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_Product").build()

    public val __withEvent_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()
  }
}
