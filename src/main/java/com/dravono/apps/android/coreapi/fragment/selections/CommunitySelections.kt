/*
 * Lists which GraphQL fields the app reads from a community: its text fields, logo and banner
 * URLs, id, name and slug, its contents views, its themes and four event lists. The public __root
 * list is the entry point. Each private list above it is the sub-selection for one nested object
 * field and is attached to that field's entry in __root. Each must be declared before __root,
 * because properties in an object initialise in declaration order. Polymorphic selections put
 * __typename first, so the response names each object's concrete type.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_CommunityContents
import com.dravono.apps.android.coreapi.type.Core_CommunityView
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_Theme
import com.dravono.apps.android.coreapi.type.Core_ThemeLink
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CommunitySelections {
  /**
   * Selection for each community view: after __typename, the CommunityViewFragmentSelections
   * fields apply when the view's concrete type is one of the ten listed. That fragment has
   * branches for only six of them, so a chatroom, group, my-visit or my-community view returns
   * only its type name.
   */
  private val __views: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_CommunityView",
        listOf("Core_EventRedirectUrlView", "Core_EventChatroomView", "Core_EventFeedView", "Core_EventPeopleListView", "Core_EventExhibitorListView", "Core_EventPlanningListView", "Core_EventProductListView", "Core_EventMyVisitView", "Core_EventGroupView", "Core_CommunityViewMyCommunity")
    ).c(CommunityViewFragmentSelections.__root).a()
  )

  /**
   * Sub-selection under contents: just its views, each selected through __views.
   */
  private val __contents: List<z_2> = listOf(
    t_2.a_2(
        "views",
        v_2.b(v_2.a(v_2.b(Core_CommunityView.type)))
    ).e(__views).c()
  )

  private val __theme: List<z_2> = listOf(
    t_2.a_2(
        "primaryColor",
        GraphQLString.type
    ).c(),
    t_2.a_2(
        "textColor",
        GraphQLString.type
    ).c(),
    t_2.a_2(
        "buttonsColor",
        GraphQLString.type
    ).c()
  )

  /**
   * Each theme link reports whether it is the default, and, under theme, the primary, text and
   * button colours listed in __theme.
   */
  private val __themes: List<z_2> = listOf(
    t_2.a_2(
        "isDefault",
        GraphQLBoolean.type
    ).c(),
    t_2.a_2(
        "theme",
        Core_Theme.type
    ).e(__theme).c()
  )

  /**
   * __events, __events1, __events2 and __suggestedEvents hold identical content: __typename plus
   * EventsConnectionSelections. Each event field in __root has its own copy, so changing what one
   * event list loads means editing only that list.
   */
  private val __events: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_EventsConnection",
        listOf("Core_EventsConnection")
    ).c(EventsConnectionSelections.__root).a()
  )

  private val __events1: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_EventsConnection",
        listOf("Core_EventsConnection")
    ).c(EventsConnectionSelections.__root).a()
  )

  private val __events2: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_EventsConnection",
        listOf("Core_EventsConnection")
    ).c(EventsConnectionSelections.__root).a()
  )

  private val __suggestedEvents: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_EventsConnection",
        listOf("Core_EventsConnection")
    ).c(EventsConnectionSelections.__root).a()
  )

  /**
   * The three events entries request the same field with different arguments, so each carries a
   * distinct name: upcoming, past or ongoing. GraphQL cannot merge one response key with differing
   * arguments. Upcoming takes the first 3 UPCOMING events by BEGINS_AT ascending, soonest first.
   * Past takes 3 PAST events descending, most recent first. Ongoing takes up to 10 ON_GOING events
   * descending. suggestedEvents takes 6 events ascending with no time-status filter. For example,
   * with five past events only the three latest come back.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
        "bannerImageUrl",
        GraphQLString.type
    ).c(),
    t_2.a_2(
        "description",
        GraphQLString.type
    ).c(),
    t_2.a_2(
        "logoUrl",
        GraphQLString.type
    ).c(),
    t_2.a_2(
        "title",
        GraphQLString.type
    ).c(),
    t_2.a_2(
        "id",
        v_2.b(GraphQLID.type)
    ).c(),
    t_2.a_2(
        "name",
        v_2.b(GraphQLString.type)
    ).c(),
    t_2.a_2(
        "contents",
        Core_CommunityContents.type
    ).e(__contents).c(),
    t_2.a_2(
        "themes",
        v_2.a(Core_ThemeLink.type)
    ).e(__themes).c(),
    t_2.a_2(
        "events",
        v_2.b(Core_EventsConnection.type)
    ).a("upcoming").b(listOf(
      p.a_2(Core_Community.__events_cursor).b(mapOf(
        "first" to 3
      )).a(),
      p.a_2(Core_Community.__events_filter).b(mapOf(
        "timeStatus" to "UPCOMING"
      )).a(),
      p.a_2(Core_Community.__events_sort).b(listOf(
        mapOf(
          "field" to "BEGINS_AT",
          "order" to "ASC"
        )
      )).a()
    )).e(__events).c(),
    t_2.a_2(
        "events",
        v_2.b(Core_EventsConnection.type)
    ).a("past").b(listOf(
      p.a_2(Core_Community.__events_cursor).b(mapOf(
        "first" to 3
      )).a(),
      p.a_2(Core_Community.__events_filter).b(mapOf(
        "timeStatus" to "PAST"
      )).a(),
      p.a_2(Core_Community.__events_sort).b(listOf(
        mapOf(
          "field" to "BEGINS_AT",
          "order" to "DESC"
        )
      )).a()
    )).e(__events1).c(),
    t_2.a_2(
        "events",
        v_2.b(Core_EventsConnection.type)
    ).a("ongoing").b(listOf(
      p.a_2(Core_Community.__events_cursor).b(mapOf(
        "first" to 10
      )).a(),
      p.a_2(Core_Community.__events_filter).b(mapOf(
        "timeStatus" to "ON_GOING"
      )).a(),
      p.a_2(Core_Community.__events_sort).b(listOf(
        mapOf(
          "field" to "BEGINS_AT",
          "order" to "DESC"
        )
      )).a()
    )).e(__events2).c(),
    t_2.a_2(
        "suggestedEvents",
        Core_EventsConnection.type
    ).b(listOf(
      p.a_2(Core_Community.__suggestedEvents_cursor).b(mapOf(
        "first" to 6
      )).a(),
      p.a_2(Core_Community.__suggestedEvents_sort).b(listOf(
        mapOf(
          "field" to "BEGINS_AT",
          "order" to "ASC"
        )
      )).a()
    )).e(__suggestedEvents).c(),
    t_2.a_2(
        "slug",
        v_2.b(GraphQLString.type)
    ).c()
  )
}
