/*
 * Defines a union descriptor whose members are the URL and product redirect object types, read
 * from their companions when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.UnionType

/**
 * type: Core_AdvertisementExhibitorUnion
 */
public class Core_AdvertisementExhibitorUnion {
  public companion object {
    public val type: UnionType = UnionType(
      "Core_AdvertisementExhibitorUnion",
      Core_AdvertisementExhibitorRedirectUrl.type, Core_AdvertisementExhibitorRedirectProduct.type
    )
  }
}
