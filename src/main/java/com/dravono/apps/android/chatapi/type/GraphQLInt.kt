/*
 * Holds one shared d0_2 value pairing the schema name Int with kotlin.Int.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.d0_2

class GraphQLInt {
  companion object {
    val type = d0_2(
        """Int""",
        """kotlin.Int"""
    )

  }
}
