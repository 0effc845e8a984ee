/*
 * Loads an event-level session page through four root entries: session,
 * linkedPlanningsAtEventLevel, speakers and event. The community-level version has no event entry.
 * The session branch adds a withEvent entry with its own eventId argument, pulling
 * SessionDetailsEventLevelFragmentSelections. Linked sessions use
 * SessionBasicInfoWithEventSelections. The separate event branch reads contents and slug, and its
 * views use MapsEventViewSelections. Child lists are declared before their parents because object
 * properties initialize top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.MapsEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.RedirectEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionDetailsEventLevelFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_Contents
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_LinkedPlanningsAtEventLevel
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_Session
import com.dravono.apps.android.coreapi.type.Core_Speakers
import com.dravono.apps.android.coreapi.type.Core_Views
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionAtEventLevelQuerySelections {
  /**
   * Session views give fields only to Core_EventRedirectUrlView, as at community level.
   */
  private val __session_contents_views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventRedirectUrlView", listOf("Core_EventRedirectUrlView")).c(RedirectEventViewSelections.__root).a()
  )

  private val __session_contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.a(Core_Views.type)).e(__session_contents_views).c()
  )

  /**
   * Fields are given only for the Core_PlanningWithEvent type name, through
   * SessionDetailsEventLevelFragmentSelections.
   */
  private val __session_withEvent: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PlanningWithEvent", listOf("Core_PlanningWithEvent")).c(SessionDetailsEventLevelFragmentSelections.__root).a()
  )

  /**
   * There is a single Core_Planning fragment here, SessionBasicInfoSelections; the event-level
   * details arrive through withEvent instead. The withEvent argument comes from
   * Core_Planning.__withEvent_eventId bound to "eventId". It is the only argument in this object
   * placed below the root.
   */
  private val __session: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("hideAttendees", GraphQLString.type).c(),
    t_2.a_2("isRatable", GraphQLString.type).c(),
    t_2.a_2("contents", Core_Contents.type).e(__session_contents).c(),
    t_2.a_2("withEvent", Core_WithEvent.type).b(listOf(p.a_2(Core_Planning.__withEvent_eventId).b(b0_2("eventId")).a())).e(__session_withEvent).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoSelections.__root).a()
  )

  /**
   * Linked session nodes use SessionBasicInfoWithEventSelections, where the community-level query
   * uses the WithCommunity fragment.
   */
  private val __linkedPlanningsAtEventLevel_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithEventSelections.__root).a()
  )

  private val __linkedPlanningsAtEventLevel_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * The layout is nodes (v_2.a-wrapped), pageInfo and a GraphQLString totalCount.
   */
  private val __linkedPlanningsAtEventLevel: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__linkedPlanningsAtEventLevel_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__linkedPlanningsAtEventLevel_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * Speaker nodes reuse BasicEventPersonInfoSelections under the Core_EventPerson type name.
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
   * This is the same three-entry layout as the linked-plannings list.
   */
  private val __speakers: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__speakers_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__speakers_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * Event views give fields only to Core_EventMapsView through MapsEventViewSelections. Session
   * views use Core_EventRedirectUrlView instead.
   */
  private val __event_contents_views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventMapsView", listOf("Core_EventMapsView")).c(MapsEventViewSelections.__root).a()
  )

  /**
   * Core_EventView is wrapped three times here: v_2.b, then v_2.a, then v_2.b. Session views use a
   * single v_2.a around Core_Views.
   */
  private val __event_contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.b(v_2.a(v_2.b(Core_EventView.type)))).e(__event_contents_views).c()
  )

  /**
   * contents and slug are both wrapped with v_2.b. slug is a scalar with no nested list.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("contents", v_2.b(Core_EventContents.type)).e(__event_contents).c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c()
  )

  /**
   * "eventId" feeds five arguments: the three eventId entries on the first three roots,
   * Core_event's __Core_event__id, and the nested withEvent argument. "sessionId" feeds three:
   * Core_session's sessionId and both planningId entries.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_session", Core_Session.type).a("session").b(listOf(p.a_2(Query.__Core_session_sessionId).b(b0_2("sessionId")).a(), p.a_2(Query.__Core_session_eventId).b(b0_2("eventId")).a())).e(__session).c(),
    t_2.a_2("Core_listPlanningsLinkedToPlanning", Core_LinkedPlanningsAtEventLevel.type).a("linkedPlanningsAtEventLevel").b(listOf(p.a_2(Query.__Core_listPlanningsLinkedToPlanning_planningId).b(b0_2("sessionId")).a(), p.a_2(Query.__Core_listPlanningsLinkedToPlanning_eventId).b(b0_2("eventId")).a())).e(__linkedPlanningsAtEventLevel).c(),
    t_2.a_2("Core_listSpeakersByPlanning", Core_Speakers.type).a("speakers").b(listOf(p.a_2(Query.__Core_listSpeakersByPlanning_planningId).b(b0_2("sessionId")).a(), p.a_2(Query.__Core_listSpeakersByPlanning_eventId).b(b0_2("eventId")).a())).e(__speakers).c(),
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a())).e(__event).c()
  )
}
