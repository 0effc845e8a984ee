/*
 * Holds the format argument constant for createdAt and the s0_2 for Core_ConnectionContact.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_ConnectionContact {
  companion object {
    val __createdAt_format: q_2 =
        q_2.a_2("format").a()

    /**
     * The four constants passed to b come from other companions, so those classes initialize
     * before this value is built.
     */
    val type: s0_2 = s0_2.a_2("Core_ConnectionContact").b(listOf(Core_ConnectionInterface.type, Core_ContactInterface.type, Core_PersonInterface.type,
            Core_PublicPersonInterface.type)).a()
  }
}
