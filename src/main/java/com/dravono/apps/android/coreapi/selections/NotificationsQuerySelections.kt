/*
 * Builds the selection lists for one query that fetches six top-level entries at once: two on
 * "Core_activities" and four on "Core_requests", each under its own key. Three of them return node
 * lists through fragment objects, and three return only totalCount. The private lists are declared
 * before __root, innermost first, since the object's initializers run top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_ActivitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_RequestsConnection
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object NotificationsQuerySelections {
  private val __activities_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * The block for "Core_ActivityInterface" lists eight concrete type names, and all eight are
   * served by the single ActivitySelections fragment list.
   */
  private val __activities_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_FeedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).c(ActivitySelections.__root).a()
  )

  /**
   * Activities are the only list here that also selects pageInfo.
   */
  private val __activities: List<z_2> = listOf(
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__activities_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__activities_nodes).c()
  )

  /**
   * __activityUnseenCount, __connectionRequestUnseenCount and __meetingRequestsUnseenCount each
   * hold just totalCount. They are three separate lists with the same content, so changing one
   * leaves the others as they are.
   */
  private val __activityUnseenCount: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __connectionRequests_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionRequestReceived", listOf("Core_ConnectionRequestReceived")).c(ConnectionRequestSelections.__root).a()
  )

  /**
   * Connection and meeting request lists select totalCount and nodes but no pageInfo, unlike
   * __activities.
   */
  private val __connectionRequests: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__connectionRequests_nodes).c()
  )

  private val __connectionRequestUnseenCount: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __meetingRequests_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingRequestReceived", listOf("Core_MeetingRequestReceived")).c(MeetingRequestSelections.__root).a()
  )

  private val __meetingRequests: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__meetingRequests_nodes).c()
  )

  private val __meetingRequestsUnseenCount: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * The same schema field appears more than once with different arguments, so the entries are told
   * apart only by their key strings: "activities" and "activityUnseenCount", plus four keys on
   * "Core_requests". Filters are written as literal values, unlike "cursor". For example,
   * "connectionRequests" sends status PENDING with type CONNECTION_REQUEST, while
   * "connectionRequestUnseenCount" sends type CONNECTION_REQUEST with isSeen false and no status,
   * so it counts unseen requests of any status. "activityUnseenCount" likewise passes isSeen
   * false.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_activities", Core_ActivitiesConnection.type).a("activities").b(listOf(p.a_2(Query.__Core_activities_cursor).b(b0_2("cursor")).a())).e(__activities).c(),
    t_2.a_2("Core_activities", Core_ActivitiesConnection.type).a("activityUnseenCount").b(listOf(p.a_2(Query.__Core_activities_isSeen).b(false).a())).e(__activityUnseenCount).c(),
    t_2.a_2("Core_requests", Core_RequestsConnection.type).a("connectionRequests").b(listOf(p.a_2(Query.__Core_requests_filters).b(listOf(mapOf("shouldRequestStatusIn" to listOf("PENDING"), "shouldRequestTypeIn" to listOf("CONNECTION_REQUEST")))).a())).e(__connectionRequests).c(),
    t_2.a_2("Core_requests", Core_RequestsConnection.type).a("connectionRequestUnseenCount").b(listOf(p.a_2(Query.__Core_requests_filters).b(listOf(mapOf("shouldRequestTypeIn" to listOf("CONNECTION_REQUEST"), "isSeen" to false))).a())).e(__connectionRequestUnseenCount).c(),
    t_2.a_2("Core_requests", Core_RequestsConnection.type).a("meetingRequests").b(listOf(p.a_2(Query.__Core_requests_filters).b(listOf(mapOf("shouldRequestStatusIn" to listOf("PENDING"), "shouldRequestTypeIn" to listOf("MEETING_REQUEST")))).a())).e(__meetingRequests).c(),
    t_2.a_2("Core_requests", Core_RequestsConnection.type).a("meetingRequestsUnseenCount").b(listOf(p.a_2(Query.__Core_requests_filters).b(listOf(mapOf("shouldRequestTypeIn" to listOf("MEETING_REQUEST"), "isSeen" to false))).a())).e(__meetingRequestsUnseenCount).c()
  )
}
