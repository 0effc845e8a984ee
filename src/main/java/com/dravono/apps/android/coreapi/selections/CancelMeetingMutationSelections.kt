/*
 * Builds, once on first use of the object, the selection tree for the Core_cancelMeetingV2
 * mutation entry, which takes the name "meetingId". __root nests the private __meetingSlot list,
 * and that list holds only a __typename entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CancelMeetingMutationSelections {
  private val __meetingSlot: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_cancelMeetingV2", Core_MeetingSlot.type).a("meetingSlot").b(listOf(p.a_2(Mutation.__Core_cancelMeetingV2_meetingId).b(b0_2("meetingId")).a())).e(__meetingSlot).c()
  )
}
