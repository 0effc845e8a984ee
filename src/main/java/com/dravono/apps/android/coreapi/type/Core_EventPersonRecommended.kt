/*
 * Holds one s0_2 descriptor named Core_EventPersonRecommended, built directly from its name.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

public class Core_EventPersonRecommended {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("Core_EventPersonRecommended").a()
  }
}
