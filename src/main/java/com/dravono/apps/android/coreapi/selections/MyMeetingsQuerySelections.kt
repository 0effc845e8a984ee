/*
 * Builds the entries for an exhibitor's meetings at an event along with the exhibitor's meetings
 * URL. Core_meetings, passed eventId, returns Core_HostMeeting items with HostMeetingSelections.
 * Core_exhibitor, with no arguments here, returns its id and withEvent's meetingsUrl.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.HostMeetingSelections
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.Core_Meetings
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyMeetingsQuerySelections {
  /**
   * The type-name list holds only Core_HostMeeting, so HostMeetingSelections applies to items of
   * that type, while __typename is asked of every item.
   */
  private val __meetings: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_HostMeeting", listOf("Core_HostMeeting")).c(HostMeetingSelections.__root).a()
  )

  private val __exhibitor_withEvent: List<z_2> = listOf(
    t_2.a_2("meetingsUrl", GraphQLString.type).c()
  )

  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("withEvent", Core_ExhibitorWithEvent.type).e(__exhibitor_withEvent).c()
  )

  /**
   * Both top-level entries sit in the one root list, so the meetings and the exhibitor are
   * requested together.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_meetings", v_2.a(Core_Meetings.type)).a("meetings").b(listOf(p.a_2(Query.__Core_meetings_eventId).b(b0_2("eventId")).a())).e(__meetings).c(),
    t_2.a_2("Core_exhibitor", Core_Exhibitor.type).a("exhibitor").e(__exhibitor).c()
  )
}
