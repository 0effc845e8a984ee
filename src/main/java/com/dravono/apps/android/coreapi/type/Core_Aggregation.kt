/*
 * Holds a name-only object descriptor, built once when the companion is first accessed.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_Aggregation
 */
public class Core_Aggregation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_Aggregation",
    ).build()
  }
}
