/*
 * Builds the entries for counting meetings at an event. Core_meetings is given the string meetings
 * and passed eventId, and it asks only for each meeting's id, so the result holds no other meeting
 * data.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Meetings
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyMeetingsCountQuerySelections {
  private val __meetings: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_meetings", v_2.a(Core_Meetings.type)).a("meetings").b(listOf(p.a_2(Query.__Core_meetings_eventId).b(b0_2("eventId")).a())).e(__meetings).c()
  )
}
