/*
 * Builds the entry tree for fetching the people who can be invited to an existing meeting. The
 * root entry Core_meeting is given the string event and the meetingId argument, and it wraps
 * invitablePeople. invitablePeople takes search and cursor and reuses
 * MeetingInvitablePeopleConnectionSelections.__root for its contents.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingInvitablePeopleConnectionSelections
import com.dravono.apps.android.coreapi.type.Core_InvitablePeople
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExistingMeetingInvitablePeopleQuerySelections {
  private val __event_invitablePeople: List<z_2> = listOf(
    t_2.a_2("__typename", GraphQLString.type).c(),
    u_2.a_2("Core_InvitablePeople", listOf("Core_InvitablePeople")).c(MeetingInvitablePeopleConnectionSelections.__root).a()
  )

  /**
   * These argument descriptors come from Core_Meeting rather than Query, because invitablePeople
   * sits under the meeting entry and not at the top.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("invitablePeople", Core_InvitablePeople.type).b(listOf(p.a_2(Core_Meeting.__invitablePeople_search).b(b0_2("search")).a(), p.a_2(Core_Meeting.__invitablePeople_cursor).b(b0_2("cursor")).a())).e(__event_invitablePeople).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_meeting", v_2.b(Core_Meeting.type)).a("event").b(listOf(p.a_2(Query.__Core_meeting_id).b(b0_2("meetingId")).a())).e(__event).c()
  )
}
