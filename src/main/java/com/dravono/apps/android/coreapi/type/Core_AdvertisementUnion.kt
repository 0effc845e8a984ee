/*
 * Defines a union descriptor over three advertisement object types, listed in this order: URL
 * redirect, no redirect and exhibitor.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.UnionType

/**
 * type: Core_AdvertisementUnion
 */
public class Core_AdvertisementUnion {
  public companion object {
    public val type: UnionType = UnionType(
      "Core_AdvertisementUnion",
      Core_RedirectUrlAdvertisement.type, Core_RedirectNoneAdvertisement.type,
          Core_ExhibitorAdvertisement.type
    )
  }
}
