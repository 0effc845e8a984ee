/*
 * Holds the schema descriptor for an interface type that the two exhibitor redirect object types
 * list as implemented.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.InterfaceType

/**
 * type: Core_AdvertisementExhibitorInterface
 */
public class Core_AdvertisementExhibitorInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(
      name = "Core_AdvertisementExhibitorInterface",
    ).build()
  }
}
