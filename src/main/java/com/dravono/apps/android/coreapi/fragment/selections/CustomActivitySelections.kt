/*
 * Selects a custom activity: the shared activity fields of ActivityBaseFieldsSelections under
 * Core_ActivityInterface, a content title and message, and a resource whose shape depends on its
 * concrete type. The resource list reads __typename and then has one branch each for
 * Core_Planning, Core_Exhibitor, Core_Event and Core_ActivityRedirectUrl, each backed by its own
 * private list.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_ActivityContent
import com.dravono.apps.android.coreapi.type.Core_CustomActivityResource
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CustomActivitySelections {
  /**
   * Content is read only for title and message.
   */
  private val __content: List<z_2> = listOf(
    t_2.a_2("title", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("message", v_2.b(GraphQLString.type)).c()
  )

  /**
   * Both planning times receive ISO8601 through their own format arguments, __beginsAt_format and
   * __endsAt_format.
   */
  private val __resource_onCore_Planning: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("title", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("beginsAt", v_2.b(Core_DateTime.type)).b(listOf(p.a_2(Core_Planning.__beginsAt_format).b("ISO8601").a())).c(),
    t_2.a_2("endsAt", v_2.b(Core_DateTime.type)).b(listOf(p.a_2(Core_Planning.__endsAt_format).b("ISO8601").a())).c()
  )

  /**
   * Exhibitor resources read _id paired with id, plus name, logoUrl and description. This is a
   * narrower set than BasicExhibitorInfoSelections.
   */
  private val __resource_onCore_Exhibitor: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("logoUrl", GraphQLString.type).c(),
    t_2.a_2("description", GraphQLString.type).c()
  )

  /**
   * Event resources delegate to EventBasicInfoSelections, the fragment ConnectionSelections also
   * uses for its qualification events.
   */
  private val __resource_onCore_Event: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(EventBasicInfoSelections.__root).a()
  )

  /**
   * Redirect resources carry only their url.
   */
  private val __resource_onCore_ActivityRedirectUrl: List<z_2> = listOf(
    t_2.a_2("url", v_2.b(GraphQLString.type)).c()
  )

  /**
   * A resource whose type matches none of the four branches returns only __typename.
   */
  private val __resource: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(__resource_onCore_Planning).a(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(__resource_onCore_Exhibitor).a(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(__resource_onCore_Event).a(),
    u_2.a_2("Core_ActivityRedirectUrl", listOf("Core_ActivityRedirectUrl")).c(__resource_onCore_ActivityRedirectUrl).a()
  )

  /**
   * The Core_ActivityInterface condition names eight activity types, Core_CustomActivity among
   * them.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_FeedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).c(ActivityBaseFieldsSelections.__root).a(),
    t_2.a_2("content", v_2.b(Core_ActivityContent.type)).e(__content).c(),
    t_2.a_2("resource", v_2.b(Core_CustomActivityResource.type)).e(__resource).c()
  )
}
