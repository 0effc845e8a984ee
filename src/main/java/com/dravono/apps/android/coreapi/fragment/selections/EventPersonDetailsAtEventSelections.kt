/*
 * Selects what an event person has at one event: connectionInfo and a withEvent object.
 * connectionInfo reads the event the connection was made at plus
 * EventPersonBasicConnectionInfoSelections. withEvent reads guest visibility and five lists: past
 * meetings, attended plannings, field values, spoken plannings and memberOnBravano exhibitors.
 * Each list delegates to another fragment behind a type condition.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_AttendeeOnPlannings
import com.dravono.apps.android.coreapi.type.Core_ConnectedAtEvent
import com.dravono.apps.android.coreapi.type.Core_ConnectionInfo
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_Fields
import com.dravono.apps.android.coreapi.type.Core_MemberOnBravano
import com.dravono.apps.android.coreapi.type.Core_PastMeetings
import com.dravono.apps.android.coreapi.type.Core_SpeakerOnPlannings
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventPersonDetailsAtEventSelections {
  /**
   * connectedAtEvent reads id and title as GraphQLString.
   */
  private val __connectionInfo_connectedAtEvent: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("title", GraphQLString.type).c()
  )

  /**
   * __typename is read first, then connectedAtEvent inline, then the Core_ConnectionInfo branch.
   */
  private val __connectionInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("connectedAtEvent", Core_ConnectedAtEvent.type).e(__connectionInfo_connectedAtEvent).c(),
    u_2.a_2("Core_ConnectionInfo", listOf("Core_ConnectionInfo")).c(EventPersonBasicConnectionInfoSelections.__root).a()
  )

  /**
   * Past meetings reuse MeetingSelections on Core_Meeting.
   */
  private val __withEvent_pastMeetings: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingSelections.__root).a()
  )

  /**
   * Attended plannings use SessionBasicInfoWithEventSelections, the same fragment as
   * __withEvent_speakerOnPlannings, but each field keeps its own list.
   */
  private val __withEvent_attendeeOnPlannings: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithEventSelections.__root).a()
  )

  /**
   * Field values span the eleven Core_FieldUnion member types and reuse FieldUnionSelections.
   * EventPersonFieldsAtEventSelections and EventPersonFieldsAtCommunitySelections carry the same
   * type list.
   */
  private val __withEvent_fields: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldUnion", listOf("Core_DateField", "Core_LongTextField", "Core_MediaField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_NumberField", "Core_SelectField", "Core_SimpleTextField", "Core_TextField", "Core_TreeField", "Core_UrlField")).c(FieldUnionSelections.__root).a()
  )

  /**
   * Spoken plannings reuse SessionBasicInfoWithEventSelections, exactly as attended plannings do.
   */
  private val __withEvent_speakerOnPlannings: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithEventSelections.__root).a()
  )

  /**
   * Exhibitors reuse BasicEventExhibitorInfoSelections, which itself reads an exhibitor withEvent
   * with an eventId argument.
   */
  private val __withEvent_memberOnBravano: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  /**
   * All six entries sit under withEvent and its eventId argument in __root.
   */
  private val __withEvent: List<z_2> = listOf(
    t_2.a_2("visibleToTheGuest", GraphQLString.type).c(),
    t_2.a_2("pastMeetings", v_2.a(Core_PastMeetings.type)).e(__withEvent_pastMeetings).c(),
    t_2.a_2("attendeeOnPlannings", v_2.a(Core_AttendeeOnPlannings.type)).e(__withEvent_attendeeOnPlannings).c(),
    t_2.a_2("fields", v_2.a(Core_Fields.type)).e(__withEvent_fields).c(),
    t_2.a_2("speakerOnPlannings", v_2.a(Core_SpeakerOnPlannings.type)).e(__withEvent_speakerOnPlannings).c(),
    t_2.a_2("memberOnBravano", v_2.a(Core_MemberOnBravano.type)).e(__withEvent_memberOnBravano).c()
  )

  /**
   * Only withEvent takes an argument. Core_EventPerson.__withEvent_eventId gets a value built from
   * the name eventId, the same pattern as EventPersonFieldsAtEventSelections.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("connectionInfo", Core_ConnectionInfo.type).e(__connectionInfo).c(),
    t_2.a_2("withEvent", Core_EventPersonWithEvent.type).b(listOf(p.a_2(Core_EventPerson.__withEvent_eventId).b(b0_2("eventId")).a())).e(__withEvent).c()
  )
}
