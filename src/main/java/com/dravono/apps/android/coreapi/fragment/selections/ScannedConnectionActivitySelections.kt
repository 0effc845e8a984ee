/*
 * Builds the selection for a connection-scan activity. __root first reuses
 * ActivityBaseFieldsSelections under Core_ActivityInterface for eight activity type names, then
 * adds scan, event, community and kind. scan nests __scan, which in turn nests __scan_eventPerson
 * built on BasicEventPersonInfoSelections. For that reason the private lists sit above __root,
 * deepest first, so each exists before it is read.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_ConnectionScan
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ScannedConnectionActivitySelections {
  /**
   * Reuses BasicEventPersonInfoSelections.__root for the scanned person under the single type name
   * Core_EventPerson.
   */
  private val __scan_eventPerson: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  /**
   * Both the scanned person and scannedAt go through v_2.b, and scannedAt is typed as
   * Core_DateTime.
   */
  private val __scan: List<z_2> = listOf(
    t_2.a_2("eventPerson", v_2.b(Core_EventPerson.type)).e(__scan_eventPerson).c(),
    t_2.a_2("scannedAt", v_2.b(Core_DateTime.type)).c()
  )

  /**
   * The event is read as _id under the name id, while __community below reads id directly.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c()
  )

  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  /**
   * event is the only field in __root that does not go through v_2.b. kind is typed by
   * Core_ConnectionScanActivityKind.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_FeedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).c(ActivityBaseFieldsSelections.__root).a(),
    t_2.a_2("scan", v_2.b(Core_ConnectionScan.type)).e(__scan).c(),
    t_2.a_2("event", Core_Event.type).e(__event).c(),
    t_2.a_2("community", v_2.b(Core_Community.type)).e(__community).c(),
    t_2.a_2("kind", v_2.b(Core_ConnectionScanActivityKind.type)).c()
  )
}
