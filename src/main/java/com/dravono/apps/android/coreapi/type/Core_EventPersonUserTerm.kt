/*
 * Holds the Core_EventPersonUserTerm descriptor and one q_2 value named format, kept under an
 * updatedAt-prefixed field.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

public class Core_EventPersonUserTerm {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_EventPersonUserTerm").a()

    public val __updatedAt_format: q_2 =
        q_2.a_2("format").a()
  }
}
