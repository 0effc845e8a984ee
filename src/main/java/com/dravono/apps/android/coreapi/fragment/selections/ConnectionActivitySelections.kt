/*
 * Selects a connection-request activity: the base fields shared by activity types, the request it
 * refers to, and its kind. The nested request is resolved through BaseRequestSelections whichever
 * of the four request types it turns out to be.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_ConnectionRequest
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConnectionActivitySelections {
  /**
   * Request sub-selection: __typename plus BaseRequestSelections, applied when the request is one
   * of the two connection or two meeting request types.
   */
  private val __request: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_RequestInterface",
        listOf("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")
    ).c(BaseRequestSelections.__root).a()
  )

  /**
   * The Core_ActivityInterface condition covers eight activity types, so
   * ActivityBaseFieldsSelections applies whatever concrete activity comes back. The kind entry
   * also carries the string connectionKind, the same way the event fields in CommunitySelections
   * carry their distinct names.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_ActivityInterface",
        listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_FeedActivity", "Core_MeetingActivity", "Core_PlanningActivity")
    ).c(ActivityBaseFieldsSelections.__root).a(),
    t_2.a_2(
        "request",
        v_2.b(Core_ConnectionRequest.type)
    ).e(__request).c(),
    t_2.a_2(
        "kind",
        v_2.b(Core_ConnectionRequestActivityKind.type)
    ).a("connectionKind").c()
  )
}
