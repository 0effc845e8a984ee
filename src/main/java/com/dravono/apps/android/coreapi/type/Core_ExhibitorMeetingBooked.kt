/*
 * Exposes a type value built with Core_MeetingInterface's type, plus separate "format" argument
 * values for starts and ends.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_ExhibitorMeetingBooked {
  companion object {
    val __starts_format: q_2 = q_2.a_2("format").a()

    val __ends_format: q_2 = q_2.a_2("format").a()

    val type: s0_2 = s0_2.a_2("Core_ExhibitorMeetingBooked")
        .b(listOf(Core_MeetingInterface.type))
        .a()
  }
}
