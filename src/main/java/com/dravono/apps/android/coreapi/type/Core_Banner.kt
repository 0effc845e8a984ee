/*
 * Holds the schema object descriptor for the banner type, identified by name only.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_Banner
 */
public class Core_Banner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_Banner",
    ).build()
  }
}
