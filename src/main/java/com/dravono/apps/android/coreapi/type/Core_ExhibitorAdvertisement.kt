/*
 * Builds the exhibitor advertisement type from its name and Core_AdvertisementInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

public class Core_ExhibitorAdvertisement {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("Core_ExhibitorAdvertisement").b(listOf(Core_AdvertisementInterface.type)).a()
  }
}
