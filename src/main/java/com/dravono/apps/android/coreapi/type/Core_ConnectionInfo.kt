/*
 * Pairs the size argument of commonConnections with the s0_2 for Core_ConnectionInfo, both built
 * from plain names.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_ConnectionInfo {
  companion object {
    val __commonConnections_size: q_2 =
        q_2.a_2("size").a()

    val type: s0_2 = s0_2.a_2("Core_ConnectionInfo").a()
  }
}
