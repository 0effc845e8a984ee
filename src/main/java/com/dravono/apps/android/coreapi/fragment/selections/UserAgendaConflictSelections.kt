/*
 * Selects an object's __typename plus its userAgendaConflicts object, and of that nested object
 * only its own __typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_UserAgendaConflicts
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserAgendaConflictSelections {
  /**
   * Declared above __root because __root reads it while the object initializes, and Kotlin object
   * properties initialize top to bottom.
   */
  private val __userAgendaConflicts: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("userAgendaConflicts", v_2.a(Core_UserAgendaConflicts.type)).e(__userAgendaConflicts).c()
  )
}
