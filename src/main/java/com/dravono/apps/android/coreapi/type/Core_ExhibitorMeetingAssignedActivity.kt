package com.dravono.apps.android.coreapi.type

import kotlin.collections.v_2
import graphql.types.s0_2

class Core_ExhibitorMeetingAssignedActivity {
  companion object {
    /**
     * Needs Core_ActivityInterface.type, so that companion is initialised before this value is
     * built.
     */
    val type: s0_2 = s0_2.a_2("Core_ExhibitorMeetingAssignedActivity")
        .b(v_2.e(Core_ActivityInterface.type))
        .a()
  }
}
