/*
 * Holds a name-only schema object descriptor for the bookmark component type, with no interfaces
 * declared.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_BookmarkComponent
 */
public class Core_BookmarkComponent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_BookmarkComponent",
    ).build()
  }
}
