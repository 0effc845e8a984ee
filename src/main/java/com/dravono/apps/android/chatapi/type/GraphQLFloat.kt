/*
 * Holds one shared d0_2 value pairing the schema name Float with kotlin.Double.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.d0_2

class GraphQLFloat {
  companion object {
    val type = d0_2(
        """Float""",
        """kotlin.Double"""
    )

  }
}
