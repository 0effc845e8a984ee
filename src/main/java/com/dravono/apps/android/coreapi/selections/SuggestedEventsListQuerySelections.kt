/*
 * Describes a page of suggested events for one community: Core_communities takes an ids filter
 * built from communityId, and each community node reads suggestedEvents with a cursor. The
 * connection returns event nodes with basic event info, along with paging info. Paging happens at
 * the nested suggestedEvents level, while the communities list itself takes no cursor. Inner lists
 * are declared first, as initializers run top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Singleton of immutable lists; only __root is public.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SuggestedEventsListQuerySelections {
  /**
   * Event nodes pair __typename with a Core_Event condition that reuses EventBasicInfoSelections.
   */
  private val __communities_nodes_suggestedEvents_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(EventBasicInfoSelections.__root).a()
  )

  private val __communities_nodes_suggestedEvents_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * nodes and pageInfo are read together, so the same response carries the cursor data for the
   * next page.
   */
  private val __communities_nodes_suggestedEvents: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Event.type)))).e(__communities_nodes_suggestedEvents_nodes).c(),
    t_2.a_2("pageInfo", v_2.b(Core_PageInfo.type)).e(__communities_nodes_suggestedEvents_pageInfo).c()
  )

  /**
   * cursor is passed to suggestedEvents, not to the root field, so it pages each community's
   * suggestions.
   */
  private val __communities_nodes: List<z_2> = listOf(
    t_2.a_2("suggestedEvents", v_2.b(Core_EventsConnection.type)).b(listOf(p.a_2(Core_Community.__suggestedEvents_cursor).b(b0_2("cursor")).a())).e(__communities_nodes_suggestedEvents).c()
  )

  private val __communities: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Community.type)))).e(__communities_nodes).c()
  )

  /**
   * The filter argument is a map whose ids key holds a one-element list containing communityId, so
   * one community is requested per call.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_communities", v_2.b(Core_CommunitiesConnection.type)).a("communities").b(listOf(p.a_2(Query.__Core_communities_filter).b(mapOf("ids" to listOf(b0_2("communityId")))).a())).e(__communities).c()
  )
}
