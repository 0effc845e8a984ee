/*
 * Holds argument constants for Core_Community fields, each a q_2 built from just the argument
 * name, plus the type's own s0_2 built from its name.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_Community {
  companion object {
    /**
     * Each constant's name joins a field and an argument, such as events plus cursor, but only the
     * argument part reaches a_2, so several constants are built from the same string.
     */
    val __exhibitors_filter: q_2 = q_2.a_2("filter").a()

    val __events_cursor: q_2 =
        q_2.a_2("cursor").a()

    val __events_filter: q_2 =
        q_2.a_2("filter").a()

    val __events_sort: q_2 = q_2.a_2("sort").a()

    val __plannings_cursor: q_2 =
        q_2.a_2("cursor").a()

    val __plannings_filter: q_2 =
        q_2.a_2("filter").a()

    val __suggestedEvents_cursor: q_2 =
        q_2.a_2("cursor").a()

    val __suggestedEvents_sort: q_2 =
        q_2.a_2("sort").a()

    val __bravano_cursor: q_2 =
        q_2.a_2("cursor").a()

    val __bravano_filter: q_2 =
        q_2.a_2("filter").a()

    val __bravano_sort: q_2 = q_2.a_2("sort").a()

    val __profiles_cursor: q_2 = q_2.a_2("cursor").a()

    val __profiles_filter: q_2 = q_2.a_2("filter").a()

    val __isFeatureEnabled_codes: q_2 =
        q_2.a_2("codes").a()

    val type: s0_2 = s0_2.a_2("Core_Community").a()
  }
}
