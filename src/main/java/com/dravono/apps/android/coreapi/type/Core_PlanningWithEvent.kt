/*
 * Builds a descriptor named "Core_PlanningWithEvent" that lists five interfaces, which are
 * Core_Planning's seven minus the entity and event interfaces, plus four argument descriptors.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_PlanningWithEvent {
  companion object {
    val type: s0_2 =
        s0_2.a_2("Core_PlanningWithEvent").b(listOf(com.dravono.apps.android.coreapi.type.Core_BookmarkAwareInterface.type, com.dravono.apps.android.coreapi.type.Core_LiveStreamAwareInterface.type, com.dravono.apps.android.coreapi.type.Core_OnDemandAwareInterface.type, com.dravono.apps.android.coreapi.type.Core_PreRecordedAwareInterface.type, com.dravono.apps.android.coreapi.type.Core_RoundtableAwareInterface.type)).a()

    /**
     * These four arguments match four of Core_Planning's eight. The firstSpeakers, forms and
     * withEvent arguments have no counterpart here.
     */
    val __beginsAt_format: q_2 =
        q_2.a_2("format").a()

    val __endsAt_format: q_2 =
        q_2.a_2("format").a()

    val __similarPlannings_size: q_2 =
        q_2.a_2("size").a()

    val __attendeeProfiles_cursor: q_2 =
        q_2.a_2("cursor").a()
  }
}
