/*
 * Holds the schema object descriptor for the badge type, identified by name only.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_Badge
 */
public class Core_Badge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_Badge",
    ).build()
  }
}
