/*
 * Declares UUID as a d0_2 that pairs that name with kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.d0_2

class UUID {
  companion object {
    val type: d0_2 = d0_2("UUID", "kotlin.String")
  }
}
