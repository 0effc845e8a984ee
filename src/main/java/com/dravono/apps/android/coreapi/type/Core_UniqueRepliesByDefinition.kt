/*
 * Holds the s0_2 named Core_UniqueRepliesByDefinition and one q_2 named connectionId, kept under
 * the repliesByConnection prefix.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_UniqueRepliesByDefinition {
  companion object {
    val __repliesByConnection_connectionId: q_2 = q_2.a_2("connectionId").a()

    val type: s0_2 = s0_2.a_2("Core_UniqueRepliesByDefinition").a()
  }
}
