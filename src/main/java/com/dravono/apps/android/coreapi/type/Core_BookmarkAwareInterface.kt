/*
 * Holds a name-only interface descriptor for the bookmark-aware interface, built when the
 * companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.InterfaceType

/**
 * type: Core_BookmarkAwareInterface
 */
public class Core_BookmarkAwareInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(
      name = "Core_BookmarkAwareInterface",
    ).build()
  }
}
