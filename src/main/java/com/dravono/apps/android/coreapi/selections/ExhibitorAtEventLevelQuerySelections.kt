/*
 * Holds one root list with six entries. Core_exhibitor is fed by the names exhibitorId, eventId,
 * includeMeetings and meetingsLimit; the five after it are Core_event, Core_pendingMeetings,
 * Core_program, Core_onDemand and Core_exhibitorMembers, and none of them carries a b(...) list in
 * this file. Each entry nests a private list built above it. Nine of the fifteen private lists
 * pair __typename with a u_2 entry that applies a shared fragment root. As a result, the selected
 * fields of exhibitors, map views, meeting slots, meetings, planning lists, event persons and page
 * info are set in those fragment objects.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEdgeListPlanningWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.MapsEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMembers
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_MeetingSlotsConnection
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_OnDemand
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_PendingMeetings
import com.dravono.apps.android.coreapi.type.Core_Program
import com.dravono.apps.android.coreapi.type.Core_UserStatus
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorAtEventLevelQuerySelections {
  /**
   * The exhibitor branch is __typename plus ExhibitorBasicInfoWithEventSelections.__root under the
   * "Core_Exhibitor" label, so its fields live in that object.
   */
  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(ExhibitorBasicInfoWithEventSelections.__root).a()
  )

  /**
   * Only "Core_EventMapsView" has a u_2 entry among the views, so for any other view type this
   * list names only __typename.
   */
  private val __event_contents_views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventMapsView", listOf("Core_EventMapsView")).c(MapsEventViewSelections.__root).a()
  )

  private val __event_contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.b(v_2.a(v_2.b(Core_EventView.type)))).e(__event_contents_views).c()
  )

  private val __event_userStatus: List<z_2> = listOf(
    t_2.a_2("isAttending", v_2.b(GraphQLBoolean.type)).c()
  )

  private val __event_availableMeetingSlots_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingSlot", listOf("Core_MeetingSlot")).c(MeetingSlotSelections.__root).a()
  )

  private val __event_availableMeetingSlots_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * availableMeetingSlots uses the same nodes, pageInfo and totalCount shape as other paged lists.
   * Its pageInfo type, however, is Core_PageInfo without the v_2.b wrapper that
   * CommunityListQuerySelections uses.
   */
  private val __event_availableMeetingSlots: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_MeetingSlot.type)))).e(__event_availableMeetingSlots_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__event_availableMeetingSlots_pageInfo).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  /**
   * id and slug differ in wrapping: id is plain GraphQLString.type, while slug is
   * v_2.b(GraphQLString.type).
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("contents", v_2.b(Core_EventContents.type)).e(__event_contents).c(),
    t_2.a_2("userStatus", Core_UserStatus.type).e(__event_userStatus).c(),
    t_2.a_2("availableMeetingSlots", Core_MeetingSlotsConnection.type).e(__event_availableMeetingSlots).c()
  )

  private val __pendingMeetings_meeting: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingWithBasicAgendaConflictSelections.__root).a()
  )

  /**
   * pendingMeetings pairs its own id with a meeting whose fields come from
   * MeetingWithBasicAgendaConflictSelections.__root.
   */
  private val __pendingMeetings: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("meeting", Core_Meeting.type).e(__pendingMeetings_meeting).c()
  )

  /**
   * __program and __onDemand hold the same two entries but are separate lists, so editing one does
   * not change the other.
   */
  private val __program: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EdgeListPlanning", listOf("Core_EdgeListPlanning")).c(BasicEdgeListPlanningWithEventSelections.__root).a()
  )

  private val __onDemand: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EdgeListPlanning", listOf("Core_EdgeListPlanning")).c(BasicEdgeListPlanningWithEventSelections.__root).a()
  )

  private val __exhibitorMembers_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  private val __exhibitorMembers_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * nodes here is v_2.a(Core_Nodes.type), unlike the three-layer v_2 node lists above, and
   * totalCount is plain GraphQLString.type. ExhibitorMembersAtEventLevelQuerySelections builds the
   * same three-entry shape.
   */
  private val __exhibitorMembers: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__exhibitorMembers_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__exhibitorMembers_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * Core_event and Core_pendingMeetings wrap their types differently, v_2.b(Core_Event.type)
   * against v_2.a(Core_PendingMeetings.type), while the last three entries use the bare type.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_exhibitor", Core_Exhibitor.type).a("exhibitor").b(listOf(p.a_2(Query.__Core_exhibitor_exhibitorId).b(b0_2("exhibitorId")).a(), p.a_2(Query.__Core_exhibitor_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_exhibitor_includeMeetings).b(b0_2("includeMeetings")).a(), p.a_2(Query.__Core_exhibitor_meetingsLimit).b(b0_2("meetingsLimit")).a())).e(__exhibitor).c(),
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").e(__event).c(),
    t_2.a_2("Core_pendingMeetings", v_2.a(Core_PendingMeetings.type)).a("pendingMeetings").e(__pendingMeetings).c(),
    t_2.a_2("Core_program", Core_Program.type).a("program").e(__program).c(),
    t_2.a_2("Core_onDemand", Core_OnDemand.type).a("onDemand").e(__onDemand).c(),
    t_2.a_2("Core_exhibitorMembers", Core_ExhibitorMembers.type).a("exhibitorMembers").e(__exhibitorMembers).c()
  )
}
