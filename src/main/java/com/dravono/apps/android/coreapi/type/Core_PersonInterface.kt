/*
 * Holds one type value for Core_PersonInterface, passing Core_PublicPersonInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

class Core_PersonInterface {
  companion object {
    val type: m0_2 = m0_2.a_2(
      "Core_PersonInterface"
    )
    .b(listOf(Core_PublicPersonInterface.type))
    .a()
  }
}
