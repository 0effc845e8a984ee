/*
 * Builds the entries for a query about meetings with a given user, with three top-level entries.
 * Core_event takes userId, eventId, eventPersonId and meetingsLimit. It returns __typename, the
 * available meeting slots with nodes, pageInfo and totalCount, and the EventBasicInfoSelections
 * fragment. Core_profile returns name fields, isSelf and meetingInvitationsSend, and
 * Core_futureBookedMeetings returns items described by UserMeetingSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserMeetingSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_FutureBookedMeetings
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_MeetingSlotsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Profile
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.Core_WithEvent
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
object MeetingsWithUserQuerySelections {
  private val __event_availableMeetingSlots_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingSlot", listOf("Core_MeetingSlot")).c(MeetingSlotSelections.__root).a()
  )

  private val __event_availableMeetingSlots_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * Unlike the slot list in FirstAvailableMeetingSlotQuerySelections, this one also asks for
   * pageInfo, and its availableMeetingSlots entry in __event takes no arguments of its own.
   */
  private val __event_availableMeetingSlots: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_MeetingSlot.type)))).e(__event_availableMeetingSlots_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__event_availableMeetingSlots_pageInfo).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  private val __event: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("availableMeetingSlots", Core_MeetingSlotsConnection.type).e(__event_availableMeetingSlots).c(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(EventBasicInfoSelections.__root).a()
  )

  /**
   * isSelf is the only entry asked of userInfo, and meetingInvitationsSend is the only one asked
   * of the profile's withEvent in the next list.
   */
  private val __profile_userInfo: List<z_2> = listOf(
    t_2.a_2("isSelf", GraphQLString.type).c()
  )

  private val __profile_withEvent: List<z_2> = listOf(
    t_2.a_2("meetingInvitationsSend", GraphQLString.type).c()
  )

  private val __profile: List<z_2> = listOf(
    t_2.a_2("firstName", GraphQLString.type).c(),
    t_2.a_2("lastName", GraphQLString.type).c(),
    t_2.a_2("userInfo", Core_UserInfo.type).e(__profile_userInfo).c(),
    t_2.a_2("withEvent", Core_WithEvent.type).e(__profile_withEvent).c()
  )

  /**
   * Every item of futureBookedMeetings gets __typename and the UserMeetingSelections fragment,
   * whose type list names only Core_UserMeeting.
   */
  private val __futureBookedMeetings: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_UserMeeting", listOf("Core_UserMeeting")).c(UserMeetingSelections.__root).a()
  )

  /**
   * Only Core_event is given arguments here, and it takes all four: userId, eventId, eventPersonId
   * and meetingsLimit. Core_profile and Core_futureBookedMeetings get none in this code.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(p.a_2(Query.__Core_event_userId).b(b0_2("userId")).a(), p.a_2(Query.__Core_event_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_event_eventPersonId).b(b0_2("eventPersonId")).a(), p.a_2(Query.__Core_event_meetingsLimit).b(b0_2("meetingsLimit")).a())).e(__event).c(),
    t_2.a_2("Core_profile", Core_Profile.type).a("profile").e(__profile).c(),
    t_2.a_2("Core_futureBookedMeetings", v_2.a(Core_FutureBookedMeetings.type)).a("futureBookedMeetings").e(__futureBookedMeetings).c()
  )
}
