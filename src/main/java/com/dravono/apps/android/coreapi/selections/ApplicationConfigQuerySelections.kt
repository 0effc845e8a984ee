/*
 * Gathers application-wide settings in one request through three top-level fields that take no
 * arguments: Core_application as config, Core_events as events and Core_communities as
 * communities. Config brings the id, three colours, two web domains and six URLs. Events and
 * communities stay thin. Events bring only each node's _id, and communities bring each node's id,
 * the __typename of its content views and a totalCount.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Application
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_CommunityContents
import com.dravono.apps.android.coreapi.type.Core_CommunityView
import com.dravono.apps.android.coreapi.type.Core_EdgeListEvent
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ApplicationConfigQuerySelections {
  /**
   * Only id is wrapped in v_2.b; the eleven other entries use GraphQLString.type directly.
   */
  private val __config: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("primaryColor", GraphQLString.type).c(),
    t_2.a_2("secondaryColor", GraphQLString.type).c(),
    t_2.a_2("textColor", GraphQLString.type).c(),
    t_2.a_2("teamWebDomain", GraphQLString.type).c(),
    t_2.a_2("appWebDomain", GraphQLString.type).c(),
    t_2.a_2("resourceCenterUrl", GraphQLString.type).c(),
    t_2.a_2("appSupportUrl", GraphQLString.type).c(),
    t_2.a_2("legalNoticeUrl", GraphQLString.type).c(),
    t_2.a_2("termsOfUseUrl", GraphQLString.type).c(),
    t_2.a_2("privacyPolicyUrl", GraphQLString.type).c(),
    t_2.a_2("cookiePolicyUrl", GraphQLString.type).c()
  )

  private val __events_nodes: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).c()
  )

  private val __events: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Event.type)).e(__events_nodes).c()
  )

  /**
   * Only the __typename of each view is requested. That is enough to tell views apart by type but
   * brings none of their data.
   */
  private val __communities_nodes_contents_views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c()
  )

  private val __communities_nodes_contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.b(v_2.a(v_2.b(Core_CommunityView.type)))).e(__communities_nodes_contents_views).c()
  )

  private val __communities_nodes: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("contents", Core_CommunityContents.type).e(__communities_nodes_contents).c()
  )

  /**
   * totalCount sits beside nodes, so the number of communities is available even though each node
   * carries just its id and contents.
   */
  private val __communities: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Community.type)))).e(__communities_nodes).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_application", v_2.b(Core_Application.type)).a("config").e(__config).c(),
    t_2.a_2("Core_events", Core_EdgeListEvent.type).a("events").e(__events).c(),
    t_2.a_2("Core_communities", v_2.b(Core_CommunitiesConnection.type)).a("communities").e(__communities).c()
  )
}
