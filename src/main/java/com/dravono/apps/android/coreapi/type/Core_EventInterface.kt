/*
 * Exposes a descriptor named Core_EventInterface, built through m0_2 rather than s0_2.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

public class Core_EventInterface() {
  public companion object {
    public val type: m0_2 = m0_2.a_2("Core_EventInterface").a()
  }
}
