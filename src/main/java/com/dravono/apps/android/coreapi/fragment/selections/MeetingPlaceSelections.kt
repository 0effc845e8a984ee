/*
 * Lists five fields of a meeting place: id, name, group, capacity and isVirtual. MeetingSelections
 * and MeetingSlotSelections reuse this list through their own __typename lists. capacity is the
 * only field here paired with GraphQLInt.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MeetingPlaceSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("group", GraphQLString.type).c(),
    t_2.a_2("capacity", GraphQLInt.type).c(),
    t_2.a_2("isVirtual", v_2.b(GraphQLBoolean.type)).c()
  )
}
