/*
 * Reads a rescheduled meeting: its id, the event's id, the begin and end times as Core_DateTime,
 * and the meeting place through MeetingPlaceSelections. Every one of the five fields in __root
 * goes through v_2.b. The two private lists are declared first because __root reads them at
 * initialisation.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_MeetingPlace
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RescheduledMeetingSelections {
  /**
   * Only the event id is read, as plain id. ScannedConnectionActivitySelections instead reads _id
   * under the name id.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __meetingPlace: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingPlace", listOf("Core_MeetingPlace")).c(MeetingPlaceSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("event", v_2.b(Core_Event.type)).e(__event).c(),
    t_2.a_2("beginsAt", v_2.b(Core_DateTime.type)).c(),
    t_2.a_2("endsAt", v_2.b(Core_DateTime.type)).c(),
    t_2.a_2("meetingPlace", v_2.b(Core_MeetingPlace.type)).e(__meetingPlace).c()
  )
}
