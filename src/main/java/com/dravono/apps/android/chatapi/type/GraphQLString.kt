/*
 * Holds one shared d0_2 value pairing the schema name String with kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.d0_2

class GraphQLString {
  companion object {
    val type = d0_2(
        """String""",
        """kotlin.String"""
    )

  }
}
