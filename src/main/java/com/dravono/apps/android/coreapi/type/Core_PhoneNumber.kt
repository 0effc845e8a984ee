/*
 * Holds a single type value named Core_PhoneNumber, built through s0_2.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_PhoneNumber {
  companion object {
    val type: s0_2 = s0_2.a_2(
      "Core_PhoneNumber"
    )
    .a()
  }
}
