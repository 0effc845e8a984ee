/*
 * Lays out the same Core_switchAttendeeVisibility field as the community-level file, with eventId
 * in place of communityId; isVisible and the GraphQLString type are unchanged, and there is no
 * nested list.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateMyVisibilityAtEventLevelMutationSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_switchAttendeeVisibility", GraphQLString.type).a("isVisible").b(listOf(p.a_2(Mutation.__Core_switchAttendeeVisibility_eventId).b(b0_2("eventId")).a(), p.a_2(Mutation.__Core_switchAttendeeVisibility_isVisible).b(b0_2("isVisible")).a())).c()
  )
}
