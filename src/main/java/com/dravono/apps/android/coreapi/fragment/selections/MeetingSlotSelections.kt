package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_Places
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MeetingSlotSelections {
  private val __places: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingPlace", listOf("Core_MeetingPlace")).c(MeetingPlaceSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("starts", GraphQLString.type).b(listOf(p.a_2(Core_MeetingSlot.__starts_format).b("ISO8601").a())).c(),
    t_2.a_2("ends", GraphQLString.type).b(listOf(p.a_2(Core_MeetingSlot.__ends_format).b("ISO8601").a())).c(),
    t_2.a_2("places", Core_Places.type).e(__places).c()
  )
}
