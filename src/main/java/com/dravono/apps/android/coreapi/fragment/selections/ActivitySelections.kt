/*
 * Lists the fields for any activity: __typename plus seven type-conditioned entries. Each entry
 * names one activity type, both as its condition and as its only listed type, and pulls in that
 * type's own selection object.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ActivitySelections {
  /**
   * A further activity type needs one more entry here, naming that type and its selection object,
   * in the same form as the seven below.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionRequestActivity", listOf("Core_ConnectionRequestActivity")).c(ConnectionActivitySelections.__root).a(),
    u_2.a_2("Core_ConnectionScanActivity", listOf("Core_ConnectionScanActivity")).c(ScannedConnectionActivitySelections.__root).a(),
    u_2.a_2("Core_PlanningActivity", listOf("Core_PlanningActivity")).c(SessionActivitySelections.__root).a(),
    u_2.a_2("Core_CustomActivity", listOf("Core_CustomActivity")).c(CustomActivitySelections.__root).a(),
    u_2.a_2("Core_MeetingActivity", listOf("Core_MeetingActivity")).c(MeetingActivitySelections.__root).a(),
    u_2.a_2("Core_ExhibitorMeetingUnassignedActivity", listOf("Core_ExhibitorMeetingUnassignedActivity")).c(ExhibitorMeetingUnassignedActivitySelections.__root).a(),
    u_2.a_2("Core_ExhibitorMeetingAssignedActivity", listOf("Core_ExhibitorMeetingAssignedActivity")).c(ExhibitorMeetingAssignedActivitySelections.__root).a()
  )
}
