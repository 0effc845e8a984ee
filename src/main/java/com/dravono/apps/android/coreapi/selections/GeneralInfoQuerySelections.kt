/*
 * Describes a GraphQL query that fetches three event lists in one request: ongoing and upcoming
 * events, past events and suggested events. The first two both select Core_events with different
 * arguments, which GraphQL only allows under distinct response names; the strings "upcoming" and
 * "past" attached to each selection set them apart. Every list takes its event fields from
 * EventBasicInfoSelections.__root. Page info comes from PageInfoSelections for the two Core_events
 * lists and from PageInfoBisSelections for the suggested list, to match their different page-info
 * types.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.type.Core_EdgeListEvent
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_PageInfoType
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object GeneralInfoQuerySelections {
    private val __nodes: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_Event",
        listOf("Core_Event")
      ).c(EventBasicInfoSelections.__root).a()
    )

    private val __pageInfo: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_PageInfoType",
        listOf("Core_PageInfoType")
      ).c(PageInfoSelections.__root).a()
    )

    /**
     * Core_events returns Core_EdgeListEvent, whose pageInfo is Core_PageInfoType, so it pairs
     * with PageInfoSelections. Core_suggestedEvents further down returns a connection typed with
     * Core_PageInfo and uses PageInfoBisSelections instead.
     */
    private val __Core_events: List<z_2> = listOf(
      t_2.a_2(
        "nodes",
        v_2.a(Core_Event.type)
      ).e(__nodes).c(),
      t_2.a_2(
        "pageInfo",
        Core_PageInfoType.type
      ).e(__pageInfo).c()
    )

    /**
     * __nodes1 and __pageInfo1 hold the same entries as __nodes and __pageInfo. Because they are
     * separate copies, a change to the past list's selection does not reach the upcoming list.
     */
    private val __nodes1: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_Event",
        listOf("Core_Event")
      ).c(EventBasicInfoSelections.__root).a()
    )

    private val __pageInfo1: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_PageInfoType",
        listOf("Core_PageInfoType")
      ).c(PageInfoSelections.__root).a()
    )

    private val __Core_events1: List<z_2> = listOf(
      t_2.a_2(
        "nodes",
        v_2.a(Core_Event.type)
      ).e(__nodes1).c(),
      t_2.a_2(
        "pageInfo",
        Core_PageInfoType.type
      ).e(__pageInfo1).c()
    )

    /**
     * __nodes2 matches __nodes, but __pageInfo2 switches to the Core_PageInfo branch and
     * PageInfoBisSelections.
     */
    private val __nodes2: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_Event",
        listOf("Core_Event")
      ).c(EventBasicInfoSelections.__root).a()
    )

    private val __pageInfo2: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_PageInfo",
        listOf("Core_PageInfo")
      ).c(PageInfoBisSelections.__root).a()
    )

    /**
     * Here nodes is wrapped three deep (v_2.b around v_2.a around v_2.b) and pageInfo once. In the
     * Core_events lists, nodes is wrapped only in v_2.a and pageInfo not at all. This wrapping
     * follows each field's declared type and must stay in step with it.
     */
    private val __Core_suggestedEvents: List<z_2> = listOf(
      t_2.a_2(
        "nodes",
        v_2.b(v_2.a(v_2.b(Core_Event.type)))
      ).e(__nodes2).c(),
      t_2.a_2(
        "pageInfo",
        v_2.b(Core_PageInfo.type)
      ).e(__pageInfo2).c()
    )

    /**
     * Upcoming passes two filter maps, ON_GOING and UPCOMING, sorted by BEGINS_AT ascending, with
     * its size from "upcomingLimit". Past passes only PAST, sorted by BEGINS_AT descending, with
     * its size from "pastLimit". Suggested has no filter or sort, only a cursor map whose first
     * entry comes from "suggestedLimit". There are three separate limit names, so each list's size
     * is set on its own.
     */
    val __root: List<z_2> = listOf(
      t_2.a_2(
        "Core_events",
        Core_EdgeListEvent.type
      ).a("upcoming")
      .b(listOf(
        p.a_2(Query.__Core_events_filters)
          .b(listOf(
            mapOf("eventStatus" to "ON_GOING"),
            mapOf("eventStatus" to "UPCOMING")
          )).a(),
        p.a_2(Query.__Core_events_first)
          .b(b0_2("upcomingLimit")).a(),
        p.a_2(Query.__Core_events_sort)
          .b(listOf(
            mapOf("field" to "BEGINS_AT", "order" to "ASC")
          )).a()
      ))
      .e(__Core_events).c(),
      t_2.a_2(
        "Core_events",
        Core_EdgeListEvent.type
      ).a("past")
      .b(listOf(
        p.a_2(Query.__Core_events_filters)
          .b(listOf(
            mapOf("eventStatus" to "PAST")
          )).a(),
        p.a_2(Query.__Core_events_first)
          .b(b0_2("pastLimit")).a(),
        p.a_2(Query.__Core_events_sort)
          .b(listOf(
            mapOf("field" to "BEGINS_AT", "order" to "DESC")
          )).a()
      ))
      .e(__Core_events1).c(),
      t_2.a_2(
        "Core_suggestedEvents",
        Core_EventsConnection.type
      ).a("suggested")
      .b(listOf(
        p.a_2(Query.__Core_suggestedEvents_cursor)
          .b(mapOf("first" to b0_2("suggestedLimit"))).a()
      ))
      .e(__Core_suggestedEvents).c()
    )
}
