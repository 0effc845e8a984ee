/*
 * Holds one shared d0_2 value pairing the schema name Boolean with kotlin.Boolean.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.d0_2

class GraphQLBoolean {
  companion object {
    val type = d0_2(
        """Boolean""",
        """kotlin.Boolean"""
    )

  }
}
