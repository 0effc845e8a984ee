/*
 * Builds the named object descriptor and lists the exhibitor interface as implemented; the
 * exhibitor union also names this type as a member.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

/**
 * type: Core_AdvertisementExhibitorRedirectProduct
 */
public class Core_AdvertisementExhibitorRedirectProduct {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Core_AdvertisementExhibitorRedirectProduct",
    ).interfaces(listOf(Core_AdvertisementExhibitorInterface.type)).build()
  }
}
