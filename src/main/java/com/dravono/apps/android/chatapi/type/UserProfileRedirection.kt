/*
 * Exposes an s0_2 built from the name UserProfileRedirection.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2

class UserProfileRedirection {
  companion object {
    val type: s0_2 = s0_2.a_2("UserProfileRedirection").a()
  }
}
