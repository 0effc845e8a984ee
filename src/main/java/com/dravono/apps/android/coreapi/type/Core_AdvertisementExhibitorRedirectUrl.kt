/*
 * Builds the named object descriptor for the URL redirect variant and declares the exhibitor
 * interface; it is the exhibitor union's first member.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_AdvertisementExhibitorRedirectUrl
 */
public class Core_AdvertisementExhibitorRedirectUrl {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_AdvertisementExhibitorRedirectUrl",
    ).interfaces(listOf(Core_AdvertisementExhibitorInterface.type)).build()
  }
}
