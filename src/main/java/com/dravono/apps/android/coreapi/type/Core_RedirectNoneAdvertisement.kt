/*
 * Defines the Core_RedirectNoneAdvertisement object type as implementing
 * Core_AdvertisementInterface, whose companion type is read during initialization.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

public class Core_RedirectNoneAdvertisement {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_RedirectNoneAdvertisement")
        .interfaces(listOf(Core_AdvertisementInterface.type))
        .build()
  }
}
