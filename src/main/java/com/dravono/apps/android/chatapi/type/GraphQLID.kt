/*
 * Holds one shared d0_2 value pairing the schema name ID with kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.d0_2

class GraphQLID {
  companion object {
    val type = d0_2(
        """ID""",
        """kotlin.String"""
    )

  }
}
