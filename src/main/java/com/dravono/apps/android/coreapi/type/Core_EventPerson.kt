/*
 * Builds the Core_EventPerson descriptor, passing Core_EventPersonInterface.type to b. It also
 * holds two q_2 values, named eventId and eventSlug, under withEvent-prefixed fields.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

public class Core_EventPerson {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("Core_EventPerson").b(listOf(Core_EventPersonInterface.type)).a()

    public val __withEvent_eventId: q_2 =
        q_2.a_2("eventId").a()

    public val __withEvent_eventSlug: q_2 =
        q_2.a_2("eventSlug").a()
  }
}
