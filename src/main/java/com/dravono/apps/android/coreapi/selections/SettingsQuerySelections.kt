/*
 * Describes the settings screen data in four root entries: a total count of the user's Bravano
 * connections, the selected event's slug, the user's exhibitors for that event with their event
 * permissions, and the user's language and organizer flag. Core_myBravano appears twice, once
 * plainly as myAllBravano and once filtered by event as myBravanoForEvent. The two event entries
 * carry an r_2 entry naming eventIdExists with false, which neither the other Core_myBravano entry
 * nor selfUser has. Inner lists are declared first because initializers run in order.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorEventPermissionsSelections
import com.dravono.apps.android.coreapi.type.Core_BravanoConnection
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.r_2
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Singleton of immutable lists, built once on first use.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SettingsQuerySelections {
  /**
   * Reads only totalCount, typed with GraphQLInt.
   */
  private val __myAllBravano: List<z_2> = listOf(
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  private val __selectedEvent: List<z_2> = listOf(
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c()
  )

  private val __myBravanoForEvent_nodes_exhibitorSettings: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ExhibitorWithEvent", listOf("Core_ExhibitorWithEvent")).c(ExhibitorEventPermissionsSelections.__root).a()
  )

  /**
   * Each exhibitor node spreads BasicEventExhibitorInfoSelections and also reads withEvent, paired
   * with exhibitorSettings. It passes eventId once more, so the permissions come from the same
   * event that filtered the list.
   */
  private val __myBravanoForEvent_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a(),
    t_2.a_2("withEvent", Core_ExhibitorWithEvent.type).a("exhibitorSettings").b(listOf(p.a_2(Core_Exhibitor.__withEvent_eventId).b(b0_2("eventId")).a())).e(__myBravanoForEvent_nodes_exhibitorSettings).c()
  )

  private val __myBravanoForEvent: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Exhibitor.type)))).e(__myBravanoForEvent_nodes).c()
  )

  private val __selfUser: List<z_2> = listOf(
    t_2.a_2("language", Core_LanguageEnum.type).c(),
    t_2.a_2("isOrganizingEvents", v_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * The two Core_myBravano entries stay apart through their paired strings, myAllBravano and
   * myBravanoForEvent. The second one's filters argument is a map whose eventIds key holds a
   * one-element list with the eventId value. Core_event passes eventId as its _id argument.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_myBravano", v_2.b(Core_BravanoConnection.type)).a("myAllBravano").e(__myAllBravano).c(),
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("selectedEvent").b(listOf(p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a())).d(listOf(r_2("eventIdExists", false))).e(__selectedEvent).c(),
    t_2.a_2("Core_myBravano", v_2.b(Core_BravanoConnection.type)).a("myBravanoForEvent").b(listOf(p.a_2(Query.__Core_myBravano_filters).b(mapOf("eventIds" to listOf(b0_2("eventId")))).a())).d(listOf(r_2("eventIdExists", false))).e(__myBravanoForEvent).c(),
    t_2.a_2("Core_selfUserV2", Core_SelfUserV2.type).a("selfUser").e(__selfUser).c()
  )
}
