package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

/**
 * This union has only one member type, Core_PelveVikConfiguration.
 */
public class Core_PositioningProviderUnion {
  public companion object {
    public val type: UnionType = UnionType(
      "Core_PositioningProviderUnion",
      Core_PelveVikConfiguration.type
    )
  }
}
