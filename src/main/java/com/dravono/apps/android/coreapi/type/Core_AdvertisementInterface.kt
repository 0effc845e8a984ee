/*
 * Holds the schema descriptor for an interface type, built once with only its name and no fields.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.InterfaceType

/**
 * type: Core_AdvertisementInterface
 */
public class Core_AdvertisementInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(
      name = "Core_AdvertisementInterface",
    ).build()
  }
}
