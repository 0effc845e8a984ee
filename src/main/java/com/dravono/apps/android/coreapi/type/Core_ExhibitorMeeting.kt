/*
 * Exposes a static type value built from its own name together with Core_MeetingInterface's type
 * value.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_ExhibitorMeeting {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_ExhibitorMeeting")
        .b(listOf(Core_MeetingInterface.type))
        .a()
  }
}
