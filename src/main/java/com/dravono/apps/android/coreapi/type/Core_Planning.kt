/*
 * Builds a descriptor named "Core_Planning" that lists seven interface descriptors, plus eight
 * argument descriptors. Companion values are created once, when the companion object first
 * initialises.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_Planning {
  companion object {
    val type: s0_2 =
        s0_2.a_2("Core_Planning").b(listOf(com.dravono.apps.android.coreapi.type.Core_BookmarkAwareInterface.type, com.dravono.apps.android.coreapi.type.Core_EntityInterface.type, com.dravono.apps.android.coreapi.type.Core_EventInterface.type, com.dravono.apps.android.coreapi.type.Core_LiveStreamAwareInterface.type, com.dravono.apps.android.coreapi.type.Core_OnDemandAwareInterface.type, com.dravono.apps.android.coreapi.type.Core_PreRecordedAwareInterface.type, com.dravono.apps.android.coreapi.type.Core_RoundtableAwareInterface.type)).a()

    /**
     * Each argument descriptor is built from the argument name alone. The field it belongs to
     * shows only in the property name, so both beginsAt and endsAt carry "format".
     */
    val __beginsAt_format: q_2 =
        q_2.a_2("format").a()

    val __endsAt_format: q_2 =
        q_2.a_2("format").a()

    val __attendeeProfiles_cursor: q_2 =
        q_2.a_2("cursor").a()

    val __firstSpeakers_size: q_2 =
        q_2.a_2("size").a()

    val __forms_cursor: q_2 =
        q_2.a_2("cursor").a()

    val __forms_sort: q_2 =
        q_2.a_2("sort").a()

    val __similarPlannings_size: q_2 =
        q_2.a_2("size").a()

    val __withEvent_eventId: q_2 =
        q_2.a_2("eventId").a()
  }
}
