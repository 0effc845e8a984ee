/*
 * Exposes a descriptor named Core_EventMapsProviderUnion, passing it the QuadaRix, LanneLio and
 * Invisual provider types in that order as its members.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

public class Core_EventMapsProviderUnion() {
  public companion object {
    public val type: a1_2 = a1_2("Core_EventMapsProviderUnion", Core_EventMapsProviderQuadaRix.type, Core_EventMapsProviderLanneLio.type, Core_EventMapsProviderInvisual.type)
  }
}
