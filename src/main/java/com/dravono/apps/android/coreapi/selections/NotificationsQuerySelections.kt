package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Activities
import com.dravono.apps.android.coreapi.type.Core_ActivityUnseenCount
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestUnseenCount
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequests
import com.dravono.apps.android.coreapi.type.Core_MeetingRequests
import com.dravono.apps.android.coreapi.type.Core_MeetingRequestsUnseenCount
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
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

  private val __activities_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Activity", listOf("Activity")).c(ActivitySelections.__root).a()
  )

  private val __activities: List<z_2> = listOf(
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__activities_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__activities_nodes).c()
  )

  private val __activityUnseenCount: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __connectionRequests_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionRequestReceived", listOf("Core_ConnectionRequestReceived")).c(ConnectionRequestSelections.__root).a()
  )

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

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_activities", Core_Activities.type).a("activities").b(listOf(p.a_2(Query.__Core_activities_cursor).b(b0_2("cursor")).a())).e(__activities).c(),
    t_2.a_2("Core_activityUnseenCount", Core_ActivityUnseenCount.type).a("activityUnseenCount").e(__activityUnseenCount).c(),
    t_2.a_2("Core_connectionRequests", Core_ConnectionRequests.type).a("connectionRequests").e(__connectionRequests).c(),
    t_2.a_2("Core_connectionRequestUnseenCount", Core_ConnectionRequestUnseenCount.type).a("connectionRequestUnseenCount").e(__connectionRequestUnseenCount).c(),
    t_2.a_2("Core_meetingRequests", Core_MeetingRequests.type).a("meetingRequests").e(__meetingRequests).c(),
    t_2.a_2("Core_meetingRequestsUnseenCount", Core_MeetingRequestsUnseenCount.type).a("meetingRequestsUnseenCount").e(__meetingRequestsUnseenCount).c()
  )
}
