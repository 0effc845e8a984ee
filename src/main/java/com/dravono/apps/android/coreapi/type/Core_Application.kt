/*
 * Holds the schema object descriptor for the application type, identified by name alone.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_Application
 */
public class Core_Application {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_Application",
    ).build()
  }
}
