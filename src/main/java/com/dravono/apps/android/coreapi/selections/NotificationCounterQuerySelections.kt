/*
 * Builds a one-entry selection list for "Core_notificationCounter", keyed as "counter", with no
 * arguments and no child list.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.GraphQLInt
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object NotificationCounterQuerySelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_notificationCounter", v_2.b(GraphQLInt.type)).a("counter").c()
  )
}
