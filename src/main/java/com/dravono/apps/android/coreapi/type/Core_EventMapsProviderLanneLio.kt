/*
 * Exposes a type descriptor named Core_EventMapsProviderLanneLio, built with no interface list.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

public class Core_EventMapsProviderLanneLio() {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_EventMapsProviderLanneLio").a()
  }
}
