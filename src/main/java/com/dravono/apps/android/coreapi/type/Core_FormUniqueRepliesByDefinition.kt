/*
 * Holds the s0_2 descriptor "Core_FormUniqueRepliesByDefinition" and one q_2 value built from the
 * string "connectionId".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_FormUniqueRepliesByDefinition {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_FormUniqueRepliesByDefinition").a()

    public val __repliesByConnection_connectionId: q_2 =
        q_2.a_2("connectionId").a()
  }
}
