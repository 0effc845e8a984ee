/*
 * Describes a meeting participant with six top-level entries: id, status, invitation expiry,
 * attendance feedback, and the linked exhibitor and person. The exhibitor and person entries get
 * private lists that pair __typename with an entry reusing BasicExhibitorInfoSelections or
 * BasicEventPersonInfoSelections. MeetingSelections and MeetingActivitySelections both pull this
 * list in.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantAttendanceFeedbackEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MeetingParticipantSelections {
  /**
   * Only Core_Exhibitor is listed, so the reused exhibitor fields are tied to that one type.
   */
  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicExhibitorInfoSelections.__root).a()
  )

  private val __person: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  /**
   * status and attendanceFeedback are paired with enum types, while invitationExpiresAt is paired
   * with plain GraphQLString.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("status", v_2.b(Core_MeetingParticipantStatusEnum.type)).c(),
    t_2.a_2("invitationExpiresAt", GraphQLString.type).c(),
    t_2.a_2("attendanceFeedback", Core_MeetingParticipantAttendanceFeedbackEnum.type).c(),
    t_2.a_2("exhibitor", Core_Exhibitor.type).e(__exhibitor).c(),
    t_2.a_2("person", Core_EventPerson.type).e(__person).c()
  )
}
