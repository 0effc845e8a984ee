/*
 * Holds the exhibitor object name and the argument names it takes: cursor and sort for events,
 * categoryId for products, eventId and eventSlug for withEvent.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

/**
 * An exhibitor
 */
public class Core_Exhibitor {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_Exhibitor").a()

    public val __events_cursor: q_2 = q_2.a_2("cursor").a()

    public val __events_sort: q_2 = q_2.a_2("sort").a()

    public val __products_categoryId: q_2 =
        q_2.a_2("categoryId").a()

    public val __withEvent_eventId: q_2 = q_2.a_2("eventId").a()

    public val __withEvent_eventSlug: q_2 =
        q_2.a_2("eventSlug").a()
  }
}
