/*
 * Exposes one static type value, built from its own name together with Core_ActivityInterface's
 * type value.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_ExhibitorMeetingUnassignedActivity {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_ExhibitorMeetingUnassignedActivity")
        .b(listOf(Core_ActivityInterface.type))
        .a()
  }
}
