/*
 * Exposes a type value built with Core_EventPersonInterface's type, and an argument value built
 * from "eventId" for withEvent.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_ExhibitorMember {
  companion object {
    val __withEvent_eventId: q_2 = q_2.a_2("eventId").a()

    val type: s0_2 = s0_2.a_2("Core_ExhibitorMember")
        .b(listOf(Core_EventPersonInterface.type))
        .a()
  }
}
