/*
 * Holds one s0_2 descriptor named Core_EventPersonType, built directly through a_2 and a.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

/**
 * Event people type
 */
public class Core_EventPersonType {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_EventPersonType").a()
  }
}
