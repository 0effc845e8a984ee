/*
 * Holds the schema object descriptor for the communities connection type, built with its name
 * only.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_CommunitiesConnection
 */
public class Core_CommunitiesConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_CommunitiesConnection",
    ).build()
  }
}
