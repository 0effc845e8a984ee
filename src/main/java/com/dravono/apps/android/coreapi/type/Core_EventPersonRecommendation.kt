/*
 * Holds one s0_2 descriptor named Core_EventPersonRecommendation, built without a b call.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

/**
 * Person recommendation on event
 */
public class Core_EventPersonRecommendation {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("Core_EventPersonRecommendation").a()
  }
}
