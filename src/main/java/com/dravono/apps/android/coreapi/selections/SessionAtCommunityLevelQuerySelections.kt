/*
 * Loads a community-level session page through three root entries, each fed from the one
 * "sessionId" string. They are Core_session ("session"), Core_listPlanningsLinkedToPlanning
 * ("linkedPlanningsAtCommunityLevel") and Core_listSpeakersByPlanning ("speakers"). The session
 * branch combines two scalar flags, a contents/views subtree and two fragments on Core_Planning.
 * The linked-plannings and speakers branches share a nodes, pageInfo and totalCount layout. Child
 * lists precede the lists that embed them, since object properties initialize top to bottom. No
 * eventId appears anywhere, which sets this apart from SessionAtEventLevelQuerySelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.RedirectEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionDetailsCommunityLevelFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_Contents
import com.dravono.apps.android.coreapi.type.Core_LinkedPlanningsAtCommunityLevel
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Session
import com.dravono.apps.android.coreapi.type.Core_Speakers
import com.dravono.apps.android.coreapi.type.Core_Views
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionAtCommunityLevelQuerySelections {
  /**
   * Among session views, only the Core_EventRedirectUrlView type name gets fields, through
   * RedirectEventViewSelections.
   */
  private val __session_contents_views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventRedirectUrlView", listOf("Core_EventRedirectUrlView")).c(RedirectEventViewSelections.__root).a()
  )

  /**
   * The views type is Core_Views wrapped once with v_2.a.
   */
  private val __session_contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.a(Core_Views.type)).e(__session_contents_views).c()
  )

  /**
   * hideAttendees and isRatable are listed directly beside the fragments. Two separate entries
   * carry the Core_Planning type name: one uses SessionBasicInfoSelections and the other
   * SessionDetailsCommunityLevelFragmentSelections. Removing one leaves the other's fields in
   * place.
   */
  private val __session: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("hideAttendees", GraphQLString.type).c(),
    t_2.a_2("isRatable", GraphQLString.type).c(),
    t_2.a_2("contents", Core_Contents.type).e(__session_contents).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoSelections.__root).a(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionDetailsCommunityLevelFragmentSelections.__root).a()
  )

  /**
   * Linked sessions use SessionBasicInfoWithCommunitySelections rather than the plain
   * SessionBasicInfoSelections used for the main session.
   */
  private val __linkedPlanningsAtCommunityLevel_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithCommunitySelections.__root).a()
  )

  /**
   * The pageInfo fields come from PageInfoBisSelections under the Core_PageInfo type name.
   */
  private val __linkedPlanningsAtCommunityLevel_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * nodes has its type wrapped with v_2.a, pageInfo is bare, and totalCount is typed
   * GraphQLString.
   */
  private val __linkedPlanningsAtCommunityLevel: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__linkedPlanningsAtCommunityLevel_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__linkedPlanningsAtCommunityLevel_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * Speakers are Core_EventPerson nodes that use BasicEventPersonInfoSelections.
   */
  private val __speakers_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  private val __speakers_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * This is the same three-entry layout as __linkedPlanningsAtCommunityLevel, with speaker nodes
   * in place of plannings.
   */
  private val __speakers: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__speakers_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__speakers_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * The planningId arguments of the second and third entries are bound to "sessionId", not to a
   * separate name. Whatever value is bound to sessionId therefore fills all three argument
   * entries: Core_session's sessionId and both planningId arguments.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_session", Core_Session.type).a("session").b(listOf(p.a_2(Query.__Core_session_sessionId).b(b0_2("sessionId")).a())).e(__session).c(),
    t_2.a_2("Core_listPlanningsLinkedToPlanning", Core_LinkedPlanningsAtCommunityLevel.type).a("linkedPlanningsAtCommunityLevel").b(listOf(p.a_2(Query.__Core_listPlanningsLinkedToPlanning_planningId).b(b0_2("sessionId")).a())).e(__linkedPlanningsAtCommunityLevel).c(),
    t_2.a_2("Core_listSpeakersByPlanning", Core_Speakers.type).a("speakers").b(listOf(p.a_2(Query.__Core_listSpeakersByPlanning_planningId).b(b0_2("sessionId")).a())).e(__speakers).c()
  )
}
