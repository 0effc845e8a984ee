/*
 * Lists the base fields of a request: id, message, status, seen, sentAt and three nested objects.
 * community asks for id, and event asks for _id with .a("id"). eventPerson pulls in
 * BasicEventPersonInfoSelections under a Core_EventPerson condition.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_RequestInterface
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BaseRequestSelections {
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c()
  )

  private val __eventPerson: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("community", Core_Community.type).e(__community).c(),
    t_2.a_2("event", Core_Event.type).e(__event).c(),
    t_2.a_2("eventPerson", Core_EventPerson.type).e(__eventPerson).c(),
    t_2.a_2("message", GraphQLString.type).c(),
    t_2.a_2("sentAt", GraphQLString.type).a("date").b(listOf(p.a_2(Core_RequestInterface.__sentAt_format).b("ISO8601").a())).c(),
    t_2.a_2("seen", GraphQLString.type).c(),
    t_2.a_2("status", GraphQLString.type).c()
  )
}
