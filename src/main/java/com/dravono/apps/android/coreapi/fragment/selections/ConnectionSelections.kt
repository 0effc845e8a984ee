/*
 * Selects fields shared by connection types: note, creation time, the event and community of the
 * connection, scan and rating text, and an eventsForQualification page. Each node of that page
 * reuses EventBasicInfoSelections behind a Core_Event type condition; the event and community
 * objects are read inline.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_ConnectionInterface
import com.dravono.apps.android.coreapi.type.Core_EdgeListEvent
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConnectionSelections {
  /**
   * The event is cut down to _id, paired with id, and title.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    t_2.a_2("title", v_2.b(GraphQLString.type)).c()
  )

  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("name", v_2.b(GraphQLString.type)).c()
  )

  /**
   * Reads __typename first so each qualification event reports its concrete type before the
   * Core_Event branch applies.
   */
  private val __eventsForQualification_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(EventBasicInfoSelections.__root).a()
  )

  private val __eventsForQualification: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Event.type)).e(__eventsForQualification_nodes).c()
  )

  /**
   * createdAt gets the literal ISO8601 as __createdAt_format, and eventsForQualification gets the
   * literal 100 as __eventsForQualification_first. Every use of this fragment therefore sends the
   * same values.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("note", GraphQLString.type).c(),
    t_2.a_2("createdAt", GraphQLString.type).b(listOf(p.a_2(Core_ConnectionInterface.__createdAt_format).b("ISO8601").a())).c(),
    t_2.a_2("event", Core_Event.type).e(__event).c(),
    t_2.a_2("community", Core_Community.type).e(__community).c(),
    t_2.a_2("isScanned", GraphQLString.type).c(),
    t_2.a_2("rating", GraphQLString.type).c(),
    t_2.a_2("eventsForQualification", v_2.b(Core_EdgeListEvent.type)).b(listOf(p.a_2(Core_ConnectionInterface.__eventsForQualification_first).b(100).a())).e(__eventsForQualification).c()
  )
}
