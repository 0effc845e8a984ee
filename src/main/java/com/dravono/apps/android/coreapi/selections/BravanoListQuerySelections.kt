/*
 * Selects one exhibitor list view for viewId, search and a filter, plus the event's id and title.
 * Under the view it takes a page of bravano with pageInfo, totalCount and nodes, along with the
 * list's filters, viewMode and advertisements. Nodes use BasicExhibitorInfoSelections.__root.
 * Their withEvent part and the top-level Core_event both carry r_2("eventIdExists", false), and
 * filters carry r_2("includeFilters", false).
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Advertisements
import com.dravono.apps.android.coreapi.type.Core_Bravano
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListView
import com.dravono.apps.android.coreapi.type.Core_Filters
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.r_2
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BravanoListQuerySelections {
  private val __list_bravano_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __list_bravano_nodes_withEvent: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ExhibitorWithEvent", listOf("Core_ExhibitorWithEvent")).c(BasicExhibitorWithEventSelections.__root).a()
  )

  /**
   * withEvent takes eventId as its argument, the same named value the Core_event root field uses.
   * Its fields come from BasicExhibitorWithEventSelections.__root for Core_ExhibitorWithEvent.
   */
  private val __list_bravano_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicExhibitorInfoSelections.__root).a(),
    t_2.a_2("withEvent", Core_WithEvent.type).b(listOf(p.a_2(Core_Nodes.__withEvent_eventId).b(b0_2("eventId")).a())).d(listOf(r_2("eventIdExists", false))).e(__list_bravano_nodes_withEvent).c()
  )

  private val __list_bravano: List<z_2> = listOf(
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__list_bravano_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__list_bravano_nodes).c()
  )

  private val __list_filters: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventFilter", listOf("Core_EventFilter")).c(EventFilterSelections.__root).a()
  )

  /**
   * The Core_AdvertisementUnion entry lists three concrete types, Core_RedirectUrlAdvertisement,
   * Core_RedirectNoneAdvertisement and Core_ExhibitorAdvertisement, and applies
   * EventAdvertisementFragmentSelections.__root to any of them; __typename tells which one each
   * entry is.
   */
  private val __list_advertisements: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_AdvertisementUnion", listOf("Core_RedirectUrlAdvertisement", "Core_RedirectNoneAdvertisement", "Core_ExhibitorAdvertisement")).c(EventAdvertisementFragmentSelections.__root).a()
  )

  /**
   * Only bravano takes an argument here, the value named cursor; filters, viewMode and
   * advertisements are read as the view holds them.
   */
  private val __list: List<z_2> = listOf(
    t_2.a_2("bravano", Core_Bravano.type).b(listOf(p.a_2(Core_EventExhibitorListView.__bravano_cursor).b(b0_2("cursor")).a())).e(__list_bravano).c(),
    t_2.a_2("filters", v_2.a(Core_Filters.type)).d(listOf(r_2("includeFilters", false))).e(__list_filters).c(),
    t_2.a_2("viewMode", GraphQLString.type).c(),
    t_2.a_2("advertisements", v_2.a(Core_Advertisements.type)).e(__list_advertisements).c()
  )

  /**
   * _id is paired with the name id here, unlike ApplicationConfigQuerySelections and
   * BookmarkedBravanoIdsForEventQuerySelections, where _id appears bare.
   */
  private val __eventConfig: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    t_2.a_2("title", v_2.b(GraphQLString.type)).c()
  )

  /**
   * The filters argument wraps the single value named filter in a one-entry list. Core_event is
   * reached through Query.__Core_event__id rather than the __Core_event_eventId used by the
   * meeting slot queries.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_eventExhibitorListView", Core_EventExhibitorListView.type).a("list").b(listOf(p.a_2(Query.__Core_eventExhibitorListView_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_eventExhibitorListView_search).b(b0_2("search")).a(), p.a_2(Query.__Core_eventExhibitorListView_filters).b(listOf(b0_2("filter"))).a())).e(__list).c(),
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("eventConfig").b(listOf(p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a())).d(listOf(r_2("eventIdExists", false))).e(__eventConfig).c()
  )
}
