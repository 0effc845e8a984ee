/*
 * Lists what is read for a generated explanation: events in common, read by title; keywords as
 * strings; and people in common, read by first and last name.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GeneratedExplanationSelections {
  private val __eventsInCommon: List<z_2> = listOf(
    t_2.a_2("title", v_2.b(GraphQLString.type)).c()
  )

  private val __peopleInCommon: List<z_2> = listOf(
    t_2.a_2("firstName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("lastName", v_2.b(GraphQLString.type)).c()
  )

  /**
   * All three fields share the v_2.b(v_2.a(v_2.b(...))) wrapping. Only the two object lists take a
   * nested selection; "keywords" holds plain strings.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("eventsInCommon", v_2.b(v_2.a(v_2.b(Core_Event.type)))).e(__eventsInCommon).c(),
    t_2.a_2("keywords", v_2.b(v_2.a(v_2.b(GraphQLString.type)))).c(),
    t_2.a_2("peopleInCommon", v_2.b(v_2.a(v_2.b(Core_EventPerson.type)))).e(__peopleInCommon).c()
  )
}
