/*
 * Builds the Core_EventPlanningListView descriptor, passing Core_EventViewInterface.type to b. It
 * also holds q_2 values grouped by the field prefixes plannings, recommended and navigation.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

public class Core_EventPlanningListView {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("Core_EventPlanningListView").b(listOf(Core_EventViewInterface.type)).a()

    public val __plannings_cursor: q_2 =
        q_2.a_2("cursor").a()

    public val __plannings_aggregationsIds: q_2 =
        q_2.a_2("aggregationsIds").a()

    public val __plannings_range: q_2 =
        q_2.a_2("range").a()

    public val __plannings_timezone: q_2 =
        q_2.a_2("timezone").a()

    /**
     * This value shares the name cursor with __plannings_cursor, and only the field prefix tells
     * them apart; range and timezone repeat the same way.
     */
    public val __recommended_cursor: q_2 =
        q_2.a_2("cursor").a()

    public val __recommended_range: q_2 =
        q_2.a_2("range").a()

    public val __navigation_timezone: q_2 =
        q_2.a_2("timezone").a()
  }
}
