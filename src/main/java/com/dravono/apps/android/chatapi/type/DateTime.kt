/*
 * Holds one shared d0_2 value pairing the schema name DateTime with java.time.ZonedDateTime.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.d0_2

class DateTime {
  companion object {
    val type = d0_2(
        """DateTime""",
        """java.time.ZonedDateTime"""
    )

  }
}
