/*
 * Holds one shared d0_2 value pairing the schema name JWTToken with kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.d0_2

class JWTToken {
  companion object {
    val type = d0_2(
        """JWTToken""",
        """kotlin.String"""
    )

  }
}
