/*
 * Lists the fields requested as an activity's base fields: __typename, id, sentAt, seen and a
 * nested event. The event list adds EventBasicInfoSelections under a Core_Event condition.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_ActivityInterface
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ActivityBaseFieldsSelections {
  /**
   * Declared before __root, which reads it while initializing; object properties initialize in
   * declaration order.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(EventBasicInfoSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("sentAt", v_2.b(Core_DateTime.type)).a("date").b(listOf(p.a_2(Core_ActivityInterface.__sentAt_format).b("ISO8601").a())).c(),
    t_2.a_2("seen", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("event", Core_Event.type).e(__event).c()
  )
}
