/*
 * Lists what is read for a location: id, name, capacity, category, whether it is virtual, and its
 * exhibitor booths.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_BoothOfBravano
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LocationFragmentSelections {
  /**
   * Each booth entry reads "__typename" and, for Core_Exhibitor, the fields of
   * BasicEventExhibitorInfoSelections.
   */
  private val __boothOfBravano: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("boothOfBravano", v_2.a(Core_BoothOfBravano.type)).e(__boothOfBravano).c(),
    t_2.a_2("capacity", GraphQLString.type).c(),
    t_2.a_2("category", GraphQLString.type).c(),
    t_2.a_2("isVirtual", GraphQLString.type).c()
  )
}
